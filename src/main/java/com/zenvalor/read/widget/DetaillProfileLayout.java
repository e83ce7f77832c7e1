/*
 * Vertical block built in code from two text views, the introduction above the tag row, whose
 * texts and visibility the owner sets through the setters below.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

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
        // The order of the addView calls fixes the order on screen: introduction first, tags below
        // it.
        contentView = new TextView(context);
        labelView = new TextView(context);
        addView(contentView);
        addView(labelView);
    }

    private final TextView contentView;
    private final TextView labelView;
    private int channelType;

    /** The book's introduction. */
    public void setContent(String content) {
        contentView.setText(content);
    }

    /** The book's tags, in one row; the row is hidden when there are none. */
    public void setLabels(@Nullable List<String> labels) {
        // Null and an empty list are treated alike: the row leaves the layout with GONE and its
        // text is cleared, and any later non-empty call makes it visible again.
        boolean none = labels == null || labels.isEmpty();
        labelView.setVisibility(none ? GONE : VISIBLE);
        // Tags are joined with a spaced middle dot, e.g. ["Fantasy", "Romance"] becomes "Fantasy ·
        // Romance".
        labelView.setText(none ? "" : TextUtils.join(" · ", labels));
    }

    /** The book's channel (male/female readers), kept with the tags it belongs to. */
    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }
}
