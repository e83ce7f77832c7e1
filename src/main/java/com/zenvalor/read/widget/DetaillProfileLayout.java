package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Book detail: the vertical block that holds the book's profile (introduction, tags, catalogue).
 */
public class DetaillProfileLayout extends LinearLayout {

    public DetaillProfileLayout(Context context) {
        this(context, null);
    }

    public DetaillProfileLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetaillProfileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
