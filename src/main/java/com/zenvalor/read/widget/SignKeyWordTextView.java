/*
 * Shows text with the first occurrence of a keyword drawn in its own colour. Each setText call
 * keeps the raw string in plainText and passes the base view a freshly built span. setSignText and
 * setSignTextColor therefore only store their value and call setText on plainText again to refresh
 * the highlight. When inflated from XML, keyword and colour come from the SignKeyWordTextView
 * styled attributes.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.read.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignKeyWordTextView extends AppCompatTextView {
    public String keyword;
    public int keywordColor;
    public String plainText="";
    public SignKeyWordTextView(Context context) {
        super(context);
    }

    public SignKeyWordTextView(Context context,AttributeSet attrs) {
        super(context,attrs);
        loadAttributes(attrs);
    }

    public final void loadAttributes(AttributeSet attrs) {
        // Indexes 0 and 1 point into the R.styleable.SignKeyWordTextView array. Without a colour
        // attribute, the keyword uses the current default text colour, so it looks unhighlighted.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SignKeyWordTextView);
        keyword = array.getString(0);
        keywordColor = array.getColor(1,
                getTextColors().getDefaultColor());
        array.recycle();
    }

    // Colours the first match of the keyword pattern within the plain text
    public final SpannableStringBuilder buildHighlightedText() {
        // Any exception while building makes the view show empty text instead of propagating.
        try {
            if (TextUtils.isEmpty(plainText)) {
                return new SpannableStringBuilder("");
            } else if (TextUtils.isEmpty(keyword)) {
                return new SpannableStringBuilder(plainText);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(plainText);
                ForegroundColorSpan fcs = new ForegroundColorSpan(keywordColor);
                // The keyword is matched literally, so characters like "." or "(" match only
                // themselves.
                Pattern pattern = Pattern.compile(keyword, Pattern.LITERAL);
                Matcher matcher = pattern.matcher(plainText);
                if (matcher.find()) {
                    // Example: plainText "Day 3" with keyword "3" colours offsets 4 to 5. The
                    // exclusive flags keep text inserted at either edge uncoloured.
                    builder.setSpan(fcs, matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return builder;
            }
        }catch (Exception e){
            return new SpannableStringBuilder("");
        }
    }

    /**
     * Sets the keyword to highlight, not the displayed text.
     */
    public void setSignText(String keyword) {
        this.keyword = keyword;
        setText(plainText);
    }


    public void setSignTextColor(int keywordColor) {
        this.keywordColor = keywordColor;
        setText(plainText);
    }
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // plainText is stored first because buildHighlightedText reads the field, not the
        // argument.
        plainText = text.toString();
        super.setText(buildHighlightedText(), type);
    }
}
