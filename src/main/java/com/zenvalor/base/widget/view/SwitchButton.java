/*
 * Lets callers choose the on colours of a switch at runtime. Until setColorRes is called, the
 * switch keeps the tints of its theme.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

/**
 * On/off switch whose track and thumb take the given colours when on, and grey when off.
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorRes(@ColorRes int checkedTrackColor, @ColorRes int checkedThumbColor) {
        // Order matters here. A ColorStateList uses the first state set that matches, and the
        // empty set matches every state, so it must come last to serve as the off colour.
        int[][] states = {{android.R.attr.state_checked}, {}};
        setTrackTintList(new ColorStateList(states,
                new int[]{ContextCompat.getColor(getContext(), checkedTrackColor), Color.parseColor("#DDDDDD")}));
        setThumbTintList(new ColorStateList(states,
                new int[]{ContextCompat.getColor(getContext(), checkedThumbColor), Color.WHITE}));
    }
}
