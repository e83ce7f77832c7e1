/*
 * Horizontal view built in code from two equal-width text segments, with position holding the
 * selected index. A tap on a segment calls switchTo, which ignores the segment already selected.
 * Otherwise it stores the index, repaints both segments and passes the listener the index and
 * whether it is 1.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Two-segment switch of the ranking pages (e.g. total / monthly). Segment 0 is unchecked, segment 1
 * checked; tapping the segment not selected switches and tells the listener.
 */
public class SwitchButton extends LinearLayout {

    public final TextView[] segments = new TextView[2];
    private int position;
    private OnSwitchListener onSwitchListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < segments.length; i++) {
            TextView segment = new TextView(context);
            segment.setGravity(Gravity.CENTER);
            // A local copy of i is needed for the lambda, since the loop variable is not
            // effectively final.
            int index = i;
            segment.setOnClickListener(v -> switchTo(index));
            segments[i] = segment;
            // Width 0 with weight 1 gives each segment half of the width.
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Paints the first state, segment 0 selected, since position starts at 0.
        showSelection();
    }

    public void setTexts(CharSequence first, CharSequence second) {
        segments[0].setText(first);
        segments[1].setText(second);
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
    }

    public boolean isChecked() {
        return position == 1;
    }

    public void switchTo(int index) {
        // Selecting the current segment again does nothing and fires no callback.
        if (index == position) {
            return;
        }
        position = index;
        showSelection();
        if (onSwitchListener != null) {
            onSwitchListener.onSwitch(position, isChecked());
        }
    }

    private void showSelection() {
        for (int i = 0; i < segments.length; i++) {
            segments[i].setSelected(i == position);
            segments[i].setTextColor(i == position ? Color.WHITE : Color.parseColor("#999999"));
            segments[i].setBackgroundColor(i == position ? Color.parseColor("#6B63FF") : Color.TRANSPARENT);
        }
    }

    public interface OnSwitchListener {
        void onSwitch(int position, boolean isChecked);
    }
}
