/*
 * Tracks which RecyclerView adapter positions are more than half shown on screen along the scroll
 * axis, and reports them to an ExposureListener. attach stores the view and the listener and adds
 * a scroll listener. Each scroll or scroll-state change runs checkVisibleItems, which asks the
 * layout manager for the first and last visible positions and passes each position's view to
 * checkItemExposure. exposureMap keeps the last state for each position, so a true report fires
 * only when that state changes. resetExposure clears those states so the items can report again.
 */
package app.exposure;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 监听RV显示范围，计算曝光（可见）的item
 */
public class ExposureTracker {

    /**
     * Key is the adapter position and value is the last state reported for it; a missing key means
     * nothing has been reported yet. Entries are never removed, and a position that leaves the
     * visible range is not visited, so it keeps its last value.
     */
    public HashMap<Integer, Boolean> exposureMap = new HashMap<>();
    public ExposureListener listener;
    /**
     * When false, every item that gets checked falls into the false branch of checkItemExposure
     * and is reported as not exposed.
     */
    public boolean enabled;
    public RecyclerView recyclerView;

    public ExposureTracker() {
        this(true);
    }

    public ExposureTracker(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Both fields are stored before the null check. With a null view no scroll listener is added
     * and checkVisibleItems returns at once. listener must be non-null before any check runs,
     * because checkItemExposure calls it without a guard.
     */
    public void attach(final RecyclerView recyclerView, ExposureListener listener) {
        this.listener = listener;
        this.recyclerView = recyclerView;
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // These three are every scroll state RecyclerView defines, so each state change,
                // including the stop at IDLE, triggers a check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    checkVisibleItems();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkVisibleItems();
            }
        });
    }

    /**
     * Takes the smallest value of range1 as the start and the largest of range2 as the end.
     * Example: first positions {3, 4} and last positions {7, 8} give {3, 8}.
     */
    public final int[] mergeRange(int range1[], int range2[]) {
        int start = range1[0];
        int end = range2[0];
        for (int i = 1; i < range1.length; i++) {
            if (start > range1[i]) {
                start = range1[i];
            }
        }

        for (int i = 1; i < range2.length; i++) {
            if (end < range2[i]) {
                end = range2[i];
            }
        }

        int range[] = {start, end};
        return range;
    }


    public final int[] getGridRange(GridLayoutManager layoutManager) {
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        int range[] = {start, end};
        return range;
    }

    public final int[] getLinearRange(LinearLayoutManager layoutManager) {
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        int range[] = {start, end};
        return range;
    }

    public final int[] getStaggeredRange(StaggeredGridLayoutManager layoutManager) {
        // Both arrays need one slot per span because the find methods fill in one position for
        // each span.
        int[] start = new int[layoutManager.getSpanCount()];
        int[] end = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(start);
        layoutManager.findLastVisibleItemPositions(end);
        return mergeRange(start, end);
    }

    /**
     * Returns without any report or map change when the view is null, not VISIBLE, or not on
     * screen at all.
     */
    public final void checkItemExposure(View view, int i, int orientation) {
        if (view == null) return;
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        Rect bounds = new Rect();
        boolean visible = view.getGlobalVisibleRect(bounds);
        // Measured size is halved with integer division. A 300 px tall item needs a visible height
        // of 151 or more, since 150 > 150 is false. A 301 px item also needs 151.
        boolean halfVerticalVisible = orientation == RecyclerView.VERTICAL && bounds.height() > view.getMeasuredHeight() / 2;
        boolean halfHorizontalVisible = orientation == RecyclerView.HORIZONTAL && bounds.width() > view.getMeasuredWidth() / 2;
        boolean targetVisible;
        if (halfVerticalVisible || halfHorizontalVisible) {
            targetVisible = true;
        } else {
            targetVisible = false;
        }

        if (visible && enabled && targetVisible) {
            // A true report is sent only when the entry is missing or false, so repeated scrolls
            // while an item stays shown send no further reports.
            if (exposureMap.get(i) == null || !exposureMap.get(i)) {
                exposureMap.put(i, true);
                listener.onExposureChanged(true, i);
            }
        } else {
            // This branch writes false and notifies on every check that lands here, even when the
            // stored value is already false.
            exposureMap.put(i, false);
            listener.onExposureChanged(false, i);
        }
    }

    @SuppressLint("WrongConstant")
    public void checkVisibleItems() {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        try {
            int[] range = {0, 0};
            // Stays -1 for any other manager type. Neither half-visibility test matches -1, so the
            // checked item is reported as not exposed.
            int orientation = -1;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager linearManager = (LinearLayoutManager) manager;
                range = getLinearRange(linearManager);
                orientation = linearManager.getOrientation();
            } else if (manager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
                range = getGridRange(gridLayoutManager);
                orientation = gridLayoutManager.getOrientation();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
                range = getStaggeredRange(staggeredGridLayoutManager);
                orientation = staggeredGridLayoutManager.getOrientation();
            }
            if (range == null || range.length < 2) {
                return;
            }
            String msg = "屏幕内可见条目的起始位置：" + range[0] + "---" + range[1];
            // Both ends are inclusive. A position with no attached view gets a null from
            // findViewByPosition, and checkItemExposure skips it.
            for (int i = range[0]; i <= range[1]; i++) {
                View view = manager.findViewByPosition(i);
                checkItemExposure(view, i, orientation);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed. Items checked before the failure keep their
            // new state, and the rest keep their old one.
            e.printStackTrace();
            String msg = "" + e.getMessage();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets every known position to false without notifying the listener, so the next check sends
     * true again for each item that is still more than half shown.
     */
    public void resetExposure() {
        Iterator iterator = exposureMap.entrySet().iterator();
        while (iterator.hasNext()) {
            ((HashMap.Entry<Integer, Boolean>) iterator.next()).setValue(false);
        }
    }
}
