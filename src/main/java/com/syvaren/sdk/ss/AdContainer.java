/*
 * Holds what the developer passed for laying out a native ad and serves it through
 * AdViewProvider's three getters: the container, the views that take clicks, and the layout params
 * for the mark. The fields keep the given references as they are, so later changes to the
 * click-view list show through creatives(). The native info is stored alongside them.
 */
package com.syvaren.sdk.ss;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lansara.sdk.adapter.NativeInfoAdapter;
import com.syvaren.sdk.AdViewProvider;

import java.util.List;

/** The developer's container, click views and mark position for a native ad's applyContainer. */
public class AdContainer extends AdViewProvider {
    public final NativeInfoAdapter info;
    public final ViewGroup container;
    public final FrameLayout.LayoutParams layoutParams;
    public final List<View> clickViews;

    public AdContainer(NativeInfoAdapter info, ViewGroup container, FrameLayout.LayoutParams layoutParams, List<View> clickViews) {
        this.info = info;
        this.container = container;
        this.layoutParams = layoutParams;
        this.clickViews = clickViews;
    }

    @Override
    public ViewGroup container() {
        return container;
    }

    @Override
    public List<View> creatives() {
        return clickViews;
    }

    @Override
    public FrameLayout.LayoutParams markLayoutParams() {
        return layoutParams;
    }
}
