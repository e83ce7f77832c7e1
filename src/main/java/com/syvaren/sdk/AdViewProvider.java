/*
 * Callers subclass this to give a self-rendered ad what it needs at show time: a group to render
 * into, the views that react to clicks, and where the mark goes.
 */
package com.syvaren.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/** 自渲染广告的展示容器、可点击视图与角标布局。 */
public abstract class AdViewProvider {

    public abstract ViewGroup container();

    public abstract List<View> creatives();

    public abstract FrameLayout.LayoutParams markLayoutParams();
}
