/*
 * Builds one settings row in code: a label on the left, a single-line value or hint that fills the
 * middle and sits against the right side, and an arrow icon at the end. The three children are
 * created in the constructor, filled from the SettingBar XML attributes, and then changed through
 * chainable setters that return the bar itself; the string-resource overloads resolve the text and
 * defer to the CharSequence versions.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zenvalor.base.R;

/**
 * A row of a settings page: a left label, a right value (or hint) and an optional right arrow.
 */
public class SettingBar extends LinearLayout {

    private final TextView leftView;
    private final TextView rightView;
    private final ImageView arrowView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp converted to pixels is used for both side paddings, and three times it (45 dp) as
        // the minimum height; at density 2 that is 30 px padding and a 90 px row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(padding * 3);

        leftView = new TextView(context);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setTextColor(Color.parseColor("#333333"));
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(Color.parseColor("#999999"));
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setSingleLine();
        // Width 0 with weight 1 lets the value take all space left by the label and arrow, so its
        // end gravity keeps it beside the arrow.
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        arrowView = new ImageView(context);
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(ta.getString(R.styleable.SettingBar_bar_leftText));
        rightView.setText(ta.getString(R.styleable.SettingBar_bar_rightText));
        rightView.setHint(ta.getString(R.styleable.SettingBar_bar_rightHint));
        Drawable arrow = ta.getDrawable(R.styleable.SettingBar_bar_rightIcon);
        // Without bar_rightIcon the arrow is GONE and takes no space, so the value reaches the
        // row's right padding.
        if (arrow != null) {
            arrowView.setImageDrawable(arrow);
        } else {
            arrowView.setVisibility(GONE);
        }
        // The typed array must be recycled once all attributes are read.
        ta.recycle();
    }

    public SettingBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SettingBar setLeftText(@StringRes int id) {
        return setLeftText(getResources().getString(id));
    }

    public CharSequence getLeftText() {
        return leftView.getText();
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public SettingBar setRightText(@StringRes int id) {
        return setRightText(getResources().getString(id));
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }

    public SettingBar setRightHint(CharSequence hint) {
        rightView.setHint(hint);
        return this;
    }

    public SettingBar setRightHint(@StringRes int id) {
        return setRightHint(getResources().getString(id));
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
