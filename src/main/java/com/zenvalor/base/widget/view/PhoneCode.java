/*
 * Shows a fixed-length numeric code as a row of boxes, while a transparent edit text laid over the
 * row does the actual typing. Each text change is copied into the boxes one character per box,
 * then the listener is told whether the code is full. The edit text is the only store of the code,
 * so getPhoneCode reads it back from there.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvalor.base.R;

/**
 * Input of a 4-digit SMS code: one box per digit over a hidden edit text (R.id.et_code); the
 * listener hears when all digits are in and when one is removed again.
 */
public class PhoneCode extends FrameLayout {

    public interface OnInputListener {
        void onComplete(String code);

        void onIncomplete();
    }

    /**
     * Sets both the number of boxes and the edit text's length limit, so the two always agree.
     */
    private static final int LENGTH = 4;

    private final EditText editText;
    private final TextView[] digits = new TextView[LENGTH];
    private OnInputListener listener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled by density: at density 2 each box is 96 px tall with 16
        // px side margins, a 12 px corner radius and a 2 px border.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView digit = new TextView(context);
            digit.setGravity(Gravity.CENTER);
            digit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            digit.setTextColor(Color.parseColor("#333333"));
            GradientDrawable box = new GradientDrawable();
            box.setCornerRadius(6 * density);
            box.setStroke((int) density, Color.parseColor("#DDDDDD"));
            digit.setBackground(box);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            params.leftMargin = params.rightMargin = (int) (8 * density);
            row.addView(digit, params);
            digits[i] = digit;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Added after the row, so it lies on top at the same height and takes the taps and
        // keyboard input; transparent text, no cursor and no background leave only the boxes
        // visible.
        editText = new EditText(context);
        editText.setId(R.id.et_code);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s.toString());
            }
        });
    }

    private void showDigits(String code) {
        for (int i = 0; i < LENGTH; i++) {
            // Box i shows character i or is cleared, so deleting the last digit empties its box.
            digits[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (listener == null) {
            return;
        }
        // The listener hears on every change: typing 1, 2, 3 calls onIncomplete three times, and
        // the fourth digit calls onComplete with the whole code.
        if (code.length() == LENGTH) {
            listener.onComplete(code);
        } else {
            listener.onIncomplete();
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public String getPhoneCode() {
        return editText.getText().toString();
    }
}
