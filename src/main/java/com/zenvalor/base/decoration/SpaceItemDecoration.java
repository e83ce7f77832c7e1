/*
 * Gives every RecyclerView item the same fixed offsets on each side. The four values are set once
 * in the constructor and do not change with the item's position.
 */
package com.zenvalor.base.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Two adjacent items end up separated by right plus left. For example, with both set to 8
        // the horizontal gap is 8 + 8 = 16.
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
