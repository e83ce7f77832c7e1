/*
 * Adds a draggable handle beside a RecyclerView that both follows and drives its vertical scroll.
 * After inflateHandle adds the handle and setRecyclerView registers scrollListener, list scrolling
 * moves the handle through updateHandlePosition, the start of a drag fades it in, and going idle
 * posts message 1 to hideHandler, which fades it out two seconds later. Touching the handle sets
 * dragging, after which dispatchTouchEvent takes each move to reposition both handle and list
 * until the finger lifts. The height recorded in onSizeChanged is the track length in both
 * directions, and fadeAnimator holds the current fade.
 */
package com.zenvalor.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表快速滑动
 */

public class RecyclerViewFastScroller extends RelativeLayout {

    /**
     * Milliseconds for each fade; HIDE_DELAY is the wait in milliseconds before a scheduled
     * fade-out, and BOTTOM_TOLERANCE is in pixels.
     */
    public static final int FADE_DURATION = 500;
    public static final int HIDE_DELAY = 2000;
    public static final int BOTTOM_TOLERANCE = 5;
    //判断是否正在拖动
    public boolean dragging = false;
    // 是否已初始化
    public boolean initialized = false;
    public View handle;
    public int viewHeight;
    public RecyclerView recyclerView;
    public boolean autoHideEnabled = false;
    public ObjectAnimator fadeAnimator = null;

    public RecyclerViewFastScroller(Context context) {
        super(context);
        initialize();
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Added only through setRecyclerView, and removed on detach or when another list replaces the
     * current one.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (null == handle) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                fadeIn();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE && handle.getVisibility() == View.VISIBLE && !dragging) {
                // Only a visible handle that is not being dragged is scheduled to hide once the
                // list stops.
                hideHandler.sendEmptyMessageDelayed(1, HIDE_DELAY);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updateHandlePosition();
        }
    };

    /**
     * Built with the looper of the thread that creates the view; message 1 is the only one acted
     * on, and every message is reported handled.
     */
    public final Handler hideHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                fadeOut();
            }
            return true;
        }
    });

    /**
     * 只初始化一次
     */
    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        // Lets the handle draw past this layout's bounds.
        setClipChildren(false);
    }

    /**
     * Returning true keeps the handle receiving the gesture; the moves themselves are handled in
     * dispatchTouchEvent once dragging is set.
     */
    private boolean onHandleTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Drops a pending fade-out so the handle does not vanish under the finger.
            hideHandler.removeMessages(1);
            fadeIn();
            dragging = true;
        }
        return true;
    }

    /**
     * 清除成员变量
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != recyclerView) {
            recyclerView.removeOnScrollListener(scrollListener);
            // Without a list, updateHandlePosition and setRecyclerViewPosition return early until
            // setRecyclerView is called again.
            recyclerView = null;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        updateHandlePosition();
    }

    /**
     * 让手柄位置跟随recyclerview的滚动
     */
    public final void updateHandlePosition() {

        if (null == recyclerView) {
            return;
        }

        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int verticalScrollRange = recyclerView.computeVerticalScrollRange();
        // Offset over the scrollable distance: offset 1000, range 3000 and viewHeight 1000 give
        // 1000 / 2000 = 0.5, so the handle aims at y 500.
        float proportion = (float) verticalScrollOffset / ((float) verticalScrollRange - viewHeight);
        setHandlePosition(viewHeight * proportion);

    }

    /**
     * 设置拖动句柄的位置
     * y 更新位置处理
     */
    private void setHandlePosition(float y) {
        if (handle == null) {
            return;
        }
        //限定y在手柄可以移动的区域
        int position = clamp(0, viewHeight - handle.getHeight() - (handle.getHeight() / 2), (int) (y - handle.getHeight()));

        // With viewHeight 1000 and a 100 pixel handle, y 500 becomes 400, and the lowest allowed
        // top is 850, one and a half handle heights above the bottom.
        handle.setY(position);
    }

    /**
     * 将Y转换成RecyclerView滚动的位置
     */
    private void setRecyclerViewPosition(float y) {
        if (null != recyclerView) {
            int itemCount = recyclerView.getAdapter().getItemCount();
            float proportion;
            // A handle at the very top maps to the first item, one within BOTTOM_TOLERANCE of the
            // bottom to the last, and otherwise the touch y sets the share.
            if (handle.getY() == 0) {
                proportion = 0f;
            } else if ((handle.getY() + handle.getHeight()) >= viewHeight - BOTTOM_TOLERANCE) {//拖动到底部了特殊处理一下
                proportion = 1f;
            } else {
                proportion = y / (float) viewHeight;
            }
            // With 50 items, y 300 of 1000 gives item 15; a proportion of 1 gives 50, which the
            // clamp lowers to 49.
            int targetPos = clamp(0, itemCount - 1, (int) (proportion * (float) itemCount));
            // The cast requires a LinearLayoutManager, and the target item is placed at the top of
            // the list.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(targetPos, 0);
        }
    }


    //将value限制在[min, max]范围内
    public final int clamp(int min, int max, int value) {
        // Returns min when value is below it and max when above; if min exceeds max, the result is
        // max.
        return Math.min(Math.max(min, value), max);
    }

    /**
     * fastscroller 手柄
     *
     * @param handleLayoutResId 手柄布局
     * @param handleId          手柄ID
     */
    public void inflateHandle(@LayoutRes int handleLayoutResId, @IdRes int handleId) {
        LayoutInflater.from(getContext()).inflate(handleLayoutResId, this, true);
        handle = findViewById(handleId);
        // Starts hidden, so only fadeIn makes it appear.
        handle.setVisibility(GONE);
        handle.setOnTouchListener(this::onHandleTouch);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (null == recyclerView) {
            return;
        }
        // Passing the same list again does nothing, so its listener is never added twice; null is
        // ignored.
        if (this.recyclerView != recyclerView) {
            if (null != this.recyclerView) {
                this.recyclerView.removeOnScrollListener(scrollListener);
            }
            this.recyclerView = recyclerView;
            this.recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * 设置手柄图片资源
     */
    public void setHandleImage(@DrawableRes int drawableId) {
        if (null != handle && handle instanceof ImageView) {
            ((ImageView) handle).setImageResource(drawableId);
        }
    }

    public void setAutoHideEnabled(boolean autoHideEnabled) {
        this.autoHideEnabled = autoHideEnabled;
    }

    //动画向外消失
    public final void fadeOut() {
        if (null == handle) {
            return;
        }
        // A hidden handle is left alone, so no fade starts from a handle that is not shown.
        if (handle.getVisibility() == View.GONE) {
            return;
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        // Fades from full opacity, whatever alpha the handle had.
        fadeAnimator = ObjectAnimator.ofFloat(handle, "alpha", 1f, 0f).setDuration(FADE_DURATION);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Cancel and end both leave the handle GONE and clear fadeAnimator, so fadeIn then
                // sees no running fade.
                handle.setVisibility(GONE);
                fadeAnimator = null;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                handle.setVisibility(GONE);
                fadeAnimator = null;
            }
        });
        fadeAnimator.start();
    }

    // 动画向内
    public final void fadeIn() {
        if (null == handle) {
            return;
        }
        // Nothing to do when the handle is shown and no fade is running; a running fade of either
        // direction is replaced below.
        if (handle.getVisibility() == View.VISIBLE && (fadeAnimator == null || !fadeAnimator.isRunning())) {
            return;
        }
        hideHandler.removeMessages(1);
        // Read before the cancel below, which can turn a fading-out handle GONE; a fade-out
        // stopped at alpha 0.5 resumes from 0.5 instead of jumping to 0.
        float startAlpha = handle.getVisibility() == View.VISIBLE ? handle.getAlpha() : 0f;
        // The handle has to be visible before the alpha animation starts. A running fade is
        // cancelled first, because cancelling a fade-out sets the handle to GONE through that
        // animator's listener.
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        handle.setVisibility(VISIBLE);
        fadeAnimator = ObjectAnimator.ofFloat(handle, "alpha", startAlpha, 1f).setDuration(FADE_DURATION);
        fadeAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //如果在拖拽
        if (dragging) {
            int action = event.getAction();
            switch (action) {
                // Event y is in this layout's coordinates, the same space as viewHeight and the
                // handle's Y.
                case MotionEvent.ACTION_MOVE:
                    //改变手柄和Recyclerview的位置
                    float fy = event.getY();
                    // The handle moves first, because setRecyclerViewPosition reads the handle's
                    // new Y to detect the top and bottom.
                    setHandlePosition(fy);
                    setRecyclerViewPosition(fy);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Lifting the finger or a cancelled gesture schedules the usual delayed
                    // fade-out and returns later events to normal dispatch.
                    hideHandler.sendEmptyMessageDelayed(1, HIDE_DELAY);
                    dragging = false;
                    return true;
            }
        }
        // Events while not dragging, and other actions while dragging, go through normal dispatch.
        return super.dispatchTouchEvent(event);
    }

}
