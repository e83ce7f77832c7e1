/*
 * Forwards each global layout pass of a view tree to LayoutTarget.onLayout, passing the container
 * given at construction.
 */
package com.syvaren.sdk;

import android.view.ViewTreeObserver;

/**
 * 布局监听器，在全局布局变化时通知目标
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LayoutTarget container;

    public LayoutListener(LayoutTarget container) {
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        LayoutTarget.onLayout(container);
    }
}
