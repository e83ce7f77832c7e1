/*
 * Vertical linear layout manager that fulfils the reading layout interface for top-to-bottom
 * scrolling. Smooth scrolls go through the RecyclerView passed to the constructor, while forced
 * jumps use the manager's own scrollToPosition. When scrolling settles to idle, it reports the
 * first visible position to any registered stop listener, flagged as not auto-read.
 */
package io.legado.app.ui.book.read2.layouts;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.legado.app.ui.book.read2.inter.BookFlipMode;
import io.legado.app.ui.book.read2.inter.ILayoutManger;
import io.legado.app.ui.book.read2.inter.OnForceLayoutCompleted;
import io.legado.app.ui.book.read2.inter.OnStopScroller;

/**
 * 纵向滑动的布局控制器
 */
public class BookLinearLayoutManger extends LinearLayoutManager implements ILayoutManger {


    /**
     * Kept so smooth scrolling can be delegated to the view itself.
     */
    private RecyclerView recyclerView;
    private OnStopScroller onStopScroller;
    private OnForceLayoutCompleted onForceLayoutCompleted;


    public BookLinearLayoutManger(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        setOrientation(VERTICAL);

    }

    @Override
    public View findViewByPosition(int position) {
        return super.findViewByPosition(position);
    }

    @Override
    public void forceScrollToPosition(int position) {
        scrollToPosition(position);
    }


    @Override
    public void setOnForceLayoutCompleted(OnForceLayoutCompleted onForceLayoutCompleted) {
        this.onForceLayoutCompleted = onForceLayoutCompleted;
    }

    @Override
    public void setonStopScroller(OnStopScroller onStopScroller) {
        this.onStopScroller = onStopScroller;
    }

    @Override
    public void onRecyclerViewSizeChange() {

    }

    @Override
    public void setAutoLeftScroll(boolean isAuto) {
    }

    @Override
    public void smoothScrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public boolean fling() {
        return true;
    }

    @Override
    public void setBookFlipMode(int flipMode) {

    }

    @Override
    public int getBookFlipMode() {
        // Fixed value that ignores setBookFlipMode, so callers always see the vertical mode.
        return BookFlipMode.MODE_TOP_BOT;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state counts as a stop; dragging and settling report nothing.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Can be RecyclerView.NO_POSITION (-1) when no item is laid out.
            int thisShowPosition = findFirstVisibleItemPosition();
            if (onStopScroller != null) {
                onStopScroller.onStop(false, thisShowPosition);
            }
        }
    }
}
