/*
 * A horizontally scrolling row whose child with id slide is a menu revealed by swiping the row
 * sideways. Each measure pass finds that child, each changed layout resets the scroll to 0 and
 * records the menu's width, and each scroll shifts the menu's translation so it stays fixed on
 * screen while the rest of the row slides off it. Touch down and move report the row to the
 * listener, and lifting or cancelling settles the row fully open or fully closed.
 * setSlidingButtonListener must be called before the first touch, because touch handling calls the
 * listener directly.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zenvalor.base.R;

public class RecyclerItemView extends HorizontalScrollView {
    /**
     * Menu width in pixels, read in onLayout; it is also the scroll offset at which the menu is
     * fully shown.
     */
    public int slideWidth;
    /**
     * Set by settle and closeMenu, and read by closeMenu to skip a row that is already closed.
     */
    public Boolean menuOpen = false;
    public LinearLayout slideLayout;
    public SlidingButtonListener slidingButtonListener;

    public RecyclerItemView(Context context) {
        this(context, null);
    }

    public RecyclerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    // Snaps the menu open when scrolled past half of its width, otherwise closes it
    public void settle() {
        // Integer half-width threshold: with slideWidth 200 it is 100, so a release at scrollX 120
        // opens to 200 and one at 80 closes to 0.
        if (getScrollX() >= slideWidth / 2) {
            smoothScrollTo(slideWidth, 0);
            menuOpen = true;
            // Only the opening branch notifies the listener.
            slidingButtonListener.onMenuOpened(this);
        } else {
            smoothScrollTo(0, 0);
            menuOpen = false;
        }
    }

    public void closeMenu() {
        if (!menuOpen) {
            return;
        }
        smoothScrollTo(0, 0);
        menuOpen = false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // A new layout starts the row closed and re-reads the width, in case the menu's size
            // changed.
            scrollTo(0, 0);
            slideWidth = slideLayout.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Looked up on every measure, which runs before onLayout and onScrollChanged dereference
        // slideLayout.
        slideLayout = findViewById(R.id.slide);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The menu's screen x stays at its layout x minus slideWidth for every scroll value: with
        // width 200, scroll 0 gives translation -200 and scroll 200 gives 0.
        slideLayout.setTranslationX(l - slideWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                slidingButtonListener.onItemTouched(this);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                slidingButtonListener.onItemTouched(this);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Returning without calling super skips the scroll view's own release handling, so
                // settle alone decides where the row comes to rest.
                settle();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                settle();
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setSlidingButtonListener(SlidingButtonListener listener) {
        slidingButtonListener = listener;
    }

    /**
     * onMenuOpened fires only when settle opens a row; onItemTouched fires on every down and move.
     */
    public interface SlidingButtonListener {
        void onMenuOpened(View view);

        void onItemTouched(RecyclerItemView slidingButtonView);
    }

}
