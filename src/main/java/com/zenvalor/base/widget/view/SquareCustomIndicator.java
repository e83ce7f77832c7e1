/*
 * A line pager indicator used unchanged: it only adds a one-argument constructor, so all drawing
 * and styling come from LinePagerIndicator.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Tab underline of the square page.
 */
public class SquareCustomIndicator extends LinePagerIndicator {

    public SquareCustomIndicator(Context context) {
        super(context);
    }
}
