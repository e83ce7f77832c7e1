/*
 * Subclasses the library's line pager indicator, changing nothing beyond passing the context to
 * its constructor.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The app's tab underline: a rounded line under the selected tab.
 */
public class CustomIndicator extends LinePagerIndicator {

    public CustomIndicator(Context context) {
        super(context);
    }
}
