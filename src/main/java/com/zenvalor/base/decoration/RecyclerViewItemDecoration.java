/*
 * Builder collects the settings, and create() converts the thickness from dp into pixels once. On
 * each layout, getItemOffsets reserves a gap of that thickness above the first row and below each
 * row; on each frame, onDraw paints rectangles into exactly those gaps. Both steps follow the same
 * position rules, so a change to one must be made to the other, or lines will cover rows or leave
 * gaps empty.
 */
package com.zenvalor.base.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the rows of a vertical list: colour, thickness (dp), start and end
 * padding (px), and whether a line is drawn above the first row and below the last one.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Anti-aliased paint whose colour is fixed at creation.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thickness;
    private final int paddingStart;
    private final int paddingEnd;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;

    private RecyclerViewItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        // Line height in pixels, never below 1: at density 3, 1dp gives 3px, while 0 or a negative
        // dp still gives 1px.
        thickness = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.thicknessDp,
                builder.context.getResources().getDisplayMetrics()));
        paddingStart = builder.paddingStart;
        paddingEnd = builder.paddingEnd;
        firstLineVisible = builder.firstLineVisible;
        lastLineVisible = builder.lastLineVisible;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views being removed or not yet bound have no adapter position, so this method sets no
        // offsets for them.
        int position = parent.getChildAdapterPosition(view);
        // The state's item count is used, not the child count, so the real last adapter row is
        // recognised even when it is off screen.
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.top = position == 0 && firstLineVisible ? thickness : 0;
        // Every row but the last gets a bottom gap; with 3 items, positions 0 and 1 always do, and
        // position 2 only when lastLineVisible.
        outRect.bottom = position < count - 1 || lastLineVisible ? thickness : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lines span the list's width inside its own padding plus the extra insets; start maps to
        // left here even in right-to-left layouts.
        int left = parent.getPaddingLeft() + paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        int count = state.getItemCount();
        // Only attached children are walked, so lines are drawn only for rows that are on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position == 0 && firstLineVisible) {
                // Drawn in the gap above the first row that getItemOffsets reserved.
                canvas.drawRect(left, child.getTop() - thickness, right, child.getTop(), paint);
            }
            if (position < count - 1 || lastLineVisible) {
                canvas.drawRect(left, child.getBottom(), right, child.getBottom() + thickness, paint);
            }
        }
    }

    public static class Builder {

        private final Context context;
        /**
         * Defaults: this colour, 1dp thick, no insets, and no first or last line.
         */
        private int color = Color.parseColor("#F3F3F3");
        private int thicknessDp = 1;
        private int paddingStart;
        private int paddingEnd;
        private boolean firstLineVisible;
        private boolean lastLineVisible;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(String color) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, and it
            // does so here rather than at create().
            this.color = Color.parseColor(color);
            return this;
        }

        public Builder setColor(String color) {
            return color(color);
        }

        public Builder thickness(int dp) {
            thicknessDp = dp;
            return this;
        }

        /**
         * size and setThickness are other names for thickness, as are the alias pairs below for
         * the other setters.
         */
        public Builder size(int dp) {
            return thickness(dp);
        }

        public Builder setThickness(int dp) {
            return thickness(dp);
        }

        public Builder firstLineVisible(boolean visible) {
            firstLineVisible = visible;
            return this;
        }

        public Builder includeHeader(boolean visible) {
            return firstLineVisible(visible);
        }

        public Builder lastLineVisible(boolean visible) {
            lastLineVisible = visible;
            return this;
        }

        public Builder includeFooter(boolean visible) {
            return lastLineVisible(visible);
        }

        public Builder paddingStart(int px) {
            paddingStart = px;
            return this;
        }

        public Builder marginStart(int px) {
            return paddingStart(px);
        }

        public Builder setLeftPadding(int px) {
            return paddingStart(px);
        }

        public Builder paddingEnd(int px) {
            paddingEnd = px;
            return this;
        }

        public Builder marginEnd(int px) {
            return paddingEnd(px);
        }

        public Builder setRightPadding(int px) {
            return paddingEnd(px);
        }

        /**
         * The context must be non-null, because the constructor reads its display metrics; each
         * call makes a new, independent decoration.
         */
        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }

        public RecyclerViewItemDecoration build() {
            return create();
        }
    }
}
