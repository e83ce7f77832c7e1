/*
 * Click listener that reports each click on its view to the given native ad as Status.CLICKED.
 */
package com.syvaren.sdk;

import android.view.View;

/**
 * 点击转发
 */
public class ClickForwarder implements View.OnClickListener {

    public final NativeAdImpl3 ad;

    public ClickForwarder(NativeAdImpl3 ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ad.onStatusChanged(Status.CLICKED);
    }
}
