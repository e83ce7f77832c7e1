/*
 * Page title for a MagicIndicator navigator that adds scaling and text size changes to the
 * library's colour transition. While a page swipe is in progress, onEnter and onLeave set scaleX
 * and scaleY from the swipe fraction, between minScale and 1. When a selection settles, onSelected
 * and onDeselected set a larger or smaller text size, vertical centring, and a typeface loaded
 * from the app's assets.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import com.zenvalor.base.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 改变文本字号大小的indicator
 */

public class HomeScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView{
    public float minScale = 0.9f;

    public HomeScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return minScale;
    }

    @Override
    public void onDeselected(int i, int i1) {
        super.onDeselected(i, i1);

        // getDimensionPixelSize already returns pixels, so the size is applied with
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        float size = getContext().getResources().getDimensionPixelSize(R.dimen.sp_15);
        setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
        setGravity(Gravity.CENTER_VERTICAL);
        // Loads the typeface from assets again on every selection change.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(),"fonts/siyuan.otf");
        setTypeface(typeFace);
    }

    @Override
    public void onEnter(int i, int i1, float v, boolean b) {
        super.onEnter(i, i1, v, b);
        // Scale rises linearly with v: with minScale 0.9, v 0 gives 0.9, v 0.5 gives 0.95, v 1
        // gives 1.0.
        setScaleX(minScale + (1.0f - minScale) * v);
        setScaleY(minScale + (1.0f - minScale) * v);

    }

    @Override
    public void onLeave(int i, int i1, float v, boolean b) {
        super.onLeave(i, i1, v, b);
        // This mirrors onEnter: with minScale 0.9, v 0 gives 1.0, v 0.5 gives 0.95 and v 1 gives
        // 0.9.
        setScaleX((minScale - 1.0f) * v + 1.0f);
        setScaleY((minScale - 1.0f) * v + 1.0f);
    }

    @Override
    public void onSelected(int i, int i1) {
        super.onSelected(i, i1);
        float size = getContext().getResources().getDimensionPixelSize(R.dimen.sp_18);
        setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
        setGravity(Gravity.CENTER_VERTICAL);
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(),"fonts/siyuan.otf");
        setTypeface(typeFace);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void setSelectedColor(int selectedColor) {
        super.setSelectedColor(selectedColor);
    }
}
