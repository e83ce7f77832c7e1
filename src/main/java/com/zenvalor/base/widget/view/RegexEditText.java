/*
 * Rejects any edit that would leave the text failing a regular expression, acting as its own input
 * filter. setInputRegex compiles the pattern and installs the view in its filter chain once,
 * beside any filters already there.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Edit text that refuses input making the text no longer match the regex set with
 * {@link #setInputRegex(String)}.
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    private Pattern pattern;

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputRegex(String regex) {
        if (regex == null || regex.isEmpty()) {
            // The filter stays installed but lets everything through while the pattern is null.
            pattern = null;
            return;
        }
        pattern = Pattern.compile(regex);
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
        if (!filters.contains(this)) {
            filters.add(this);
            setFilters(filters.toArray(new InputFilter[0]));
        }
    }

    public String getInputRegex() {
        return pattern == null ? null : pattern.pattern();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (pattern == null) {
            return null;
        }
        // Builds the text as it would be after the edit: the kept prefix, the new characters and
        // the kept suffix.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // An empty result is always allowed, so the text can be cleared.
        if (result.isEmpty() || pattern.matcher(result).matches()) {
            return null;
        }
        // Returning the replaced range undoes the edit: typing a into 12 under \d* gives 12a,
        // which fails, so nothing is inserted.
        return dest.subSequence(dstart, dend);
    }
}
