/*
 * Adds even gaps around the cells of a RecyclerView grid. It only reserves item offsets and draws
 * nothing, which is why both draw callbacks are empty.
 */
package com.zenvalor.base.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *    desc   : 网格间距设置
 */
public final class GridSpaceDecoration extends RecyclerView.ItemDecoration  {

    /** 间距大小 */
    public final int space;

    public GridSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {}

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {}

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The layout manager must be a GridLayoutManager, or this cast throws.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Only the last cell in each row gets a right gap. With spanCount 3, position 2 gives
        // (2+1)%3 = 0 and gets the gap, while position 1 gives 2 and gets none.
        if ((position + 1) % spanCount == 0) {
            outRect.right = this.space;
        }
        // Only the first row, positions 0 to spanCount-1, gets a top gap. Later rows rely on the
        // bottom gap of the row above them.
        if (position < spanCount) {
            outRect.top = this.space;
        }

        // Every cell gets a left and a bottom gap, so neighbouring cells sit one space apart and
        // the outer edges also get one space.
        outRect.left = this.space;
        outRect.bottom = this.space;
    }
}
