package com.zenvalor.module.pexin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import adview.AdView;

/**
 * Base for ad views; keeps the constructing context. Subclasses hide themselves in refreshAd (their
 * close button calls it); a new ad is requested through reloadAd.
 */
public abstract class BaseAdView extends LinearLayout implements AdView {
    public Context context;

    public BaseAdView(Context context) {
        this(context, null);
    }

    public BaseAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument LinearLayout constructor needs API level 21 or above.
     */
    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public abstract void refreshAd();
}
