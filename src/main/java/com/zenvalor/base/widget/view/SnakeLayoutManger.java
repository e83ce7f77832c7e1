/*
 * Lays out RecyclerView items in a grid that winds back and forth like a snake. onLayoutChildren
 * gives each adapter position a column, taken cyclically from xIndexList, and a row from a
 * counter. The counter moves down after a run of snakeLength + 1 items, and again after the single
 * item that follows the run. The laidOut flag is cleared by every adapter change callback, so the
 * full pass runs once per data set. Scrolling only shifts the children already attached.
 */
package com.zenvalor.base.widget.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的蛇形布局管理器
 */
public class SnakeLayoutManger extends RecyclerView.LayoutManager {
    public static final String LOG_TAG = "SnakeLayoutManger";

    public static final int DEFAULT_SPAN_COUNT = 6;
    public static final int DEFAULT_ROW_LENGTH = 5;
    // 设置蛇形的列数
    public int spanCount = DEFAULT_SPAN_COUNT;
    // 设置蛇形的腿长
    public int snakeLength = DEFAULT_ROW_LENGTH;
    /**
     * Column index for each position, used cyclically as position % size. The default 14 entries
     * cover two legs of six plus one connector item after each, so position 14 starts again at
     * column 0.
     */
    public final List<Integer> xIndexList = new ArrayList<>();
    /**
     * Set after a complete layout pass and cleared by every onItems callback; while it is true,
     * onLayoutChildren leaves the current children where they are.
     */
    public boolean laidOut = false;

    public int getSnakeLength() {
        return snakeLength;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public SnakeLayoutManger() {
        xIndexList.add(0);
        xIndexList.add(1);
        xIndexList.add(2);
        xIndexList.add(3);
        xIndexList.add(4);
        xIndexList.add(5);
        xIndexList.add(5);
        xIndexList.add(5);
        xIndexList.add(4);
        xIndexList.add(3);
        xIndexList.add(2);
        xIndexList.add(1);
        xIndexList.add(0);
        xIndexList.add(0);
    }

    /**
     * Replaces the default column pattern with the given values; an empty array makes the first
     * layout with items throw.
     */
    public SnakeLayoutManger(int spanCount, int snakeLength, int... xIndexList) {
        this.spanCount = spanCount;
        this.snakeLength = snakeLength;
        this.xIndexList.clear();
        for (int xIndex : xIndexList) {
            this.xIndexList.add(xIndex);
        }
    }

    /**
     * Copies the caller's elements, so later changes to that list do not reach this manager.
     */
    public SnakeLayoutManger(int spanCount, int snakeLength, @NonNull List<Integer> xIndexList) {
        this.spanCount = spanCount;
        this.snakeLength = snakeLength;
        this.xIndexList.clear();
        this.xIndexList.addAll(xIndexList);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onItemsChanged(@NonNull RecyclerView recyclerView) {
        laidOut = false;
    }

    @Override
    public void onItemsAdded(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        laidOut = false;
    }

    @Override
    public void onItemsRemoved(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        laidOut = false;
    }

    @Override
    public void onItemsUpdated(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        laidOut = false;
    }

    @Override
    public void onItemsMoved(@NonNull RecyclerView recyclerView, int from, int to, int itemCount) {
        laidOut = false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = getItemCount();
        // An empty adapter returns before the xIndexList check, so it never causes the exception
        // below.
        if (itemCount == 0) {
            return;
        }
        // Predictive pre-layout passes are skipped, so no views are placed for change animations.
        if (state.isPreLayout()) {
            return;
        }
        if (xIndexList == null || xIndexList.size() == 0) {
            throw new RuntimeException("======== mXIndexList is null or mXIndexList is empty！");
        }
        // Layout runs once until the adapter data changes; other later passes return here and
        // keep the existing child positions.
        if (laidOut) {
            return;
        }
        // 将所有的子View从RecyclerView中暂时的脱离出来。此时所有View的信息会被保存在 mAttachedScrap列表中。
        detachAndScrapAttachedViews(recycler);
        int currentIndex = 0;
        int offsetY = 0;
        int currentPosition = 0;
        int width = getWidth();
        while (currentPosition < itemCount) {
            View view = addAndMeasureChild(recycler, currentPosition);
            int measuredWidth = getDecoratedMeasuredWidth(view);
            int measuredHeight = getDecoratedMeasuredHeight(view);
            // 单个元素的宽高，以宽高中为较小的值为参考
            int wh = Math.min(measuredWidth, measuredHeight);
            // Gap per column is the leftover width split over spanCount with integer division; for
            // example, width 1080, no padding, 150px items and 6 columns give (1080 - 900) / 6 =
            // 30.
            int offset = (width - getPaddingLeft() - getPaddingRight() - (wh * getSpanCount())) / getSpanCount();
            // 谨防数组角标越界
            int xIndex = xIndexList.get(currentPosition % xIndexList.size());
            // 左偏移
            int l = xIndex * (measuredWidth + offset);
            // 上偏移
            int t = offsetY * (measuredHeight + offset);
            // 右偏移
            int r = (xIndex + 1) * (measuredWidth + offset);
            // 下偏移
            int b = (offsetY + 1) * (measuredHeight + offset);
            // Each cell spans the item size plus the gap, so with the numbers above xIndex 2 gives
            // l = 360 and r = 540; padding is not added to the origin.
            layoutDecorated(view, l, t, r, b);
            // Traced with snakeLength 5, indices 0 to 5 stay on one row, and the item at index 5
            // also bumps offsetY. The next item, at out-of-range index 6, sits alone on the
            // following row, resets the index and bumps offsetY again, so a six-item leg and a
            // single connector alternate.
            if (isInRange(0, getSnakeLength(), currentIndex)) {
                if (currentIndex == getSnakeLength()) {
                    offsetY++; // updates offsetY offset
                }
                currentIndex++;
            } else {
                // not in range;
                currentIndex = 0;
                offsetY++; // updates offsetY offset
            }
            currentPosition++;
        }
        laidOut = true;
    }

    // 空方法
    public final void recycleViewsPlaceholder(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {

    }

    /**
     * Walks the attached children and recycles any that would lie fully above the top or below the
     * height after a shift by dy; the first null child ends the walk.
     */
    public final void recycleOutOfBoundsViews(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                // 如果子View为空，直接返回
                return;
            }
            if (dy > 0) {
                // 向上滚动
                // 如果底部小于0，将其回收
                if (child.getBottom() - dy < 0) {
                    LogUtils.d("recycleOut==============>  " + i);
                    removeAndRecycleView(child, recycler);
                }
            } else {
                // 向下滚动
                // 如果顶部超出屏幕，将其回收
                if (child.getTop() - dy > getHeight()) {
                    LogUtils.d("recycleOut==============>  " + i);
                    removeAndRecycleView(child, recycler);
                }
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Moves every attached child by -dy and reports the whole dy as consumed, with no clamping
        // at the content edges and no new views added.
        offsetChildrenVertical(-dy);
        return dy;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        offsetChildrenHorizontal(-dx);
        return dx;
    }

    /**
     * 添加子View方法，并测量子View
     */
    public final View addAndMeasureChild(RecyclerView.Recycler recycler, int position) {
        View view = recycler.getViewForPosition(position);
        addView(view);
        // Zero used space means the child is measured against the whole RecyclerView, including
        // its margins and decorations.
        measureChildWithMargins(view, 0, 0);
        return view;
    }

    /**
     * 判断索引是否在指定范围内
     */
    public final boolean isInRange(int min, int max, int index) {
        // Both bounds are inclusive, so index == max counts as in range.
        return index <= max && index >= min;
    }
}
