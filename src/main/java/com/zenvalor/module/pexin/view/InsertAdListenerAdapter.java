/*
 * Adapts an ad load listener to one InsertAdView. A successful load is cast to a native ad and
 * bound to that view. Apply and failure events are only passed to the event reporter, with this
 * adapter as the source.
 */
package com.zenvalor.module.pexin.view;

import com.zenvalor.module.pexin.bean.AD;
import com.syvaren.sdk.NativeAd;

import ad.loader.AdEventReporter;
import ad.loader.AdLoadListener;

/**
 * Forwards loaded native ads to an {@link InsertAdView}.
 */
public final class InsertAdListenerAdapter implements AdLoadListener {
    public final InsertAdView insertAdView;

    public InsertAdListenerAdapter(InsertAdView insertAdView) {
        this.insertAdView = insertAdView;
    }

    @Override
    public void onApplyAd(AD ad) {
        AdEventReporter.reportApplied(this, ad);
    }

    @Override
    public final void onLoaded(Object data) {
        // data must be a NativeAd; any other object makes the cast throw ClassCastException before
        // the view is touched.
        insertAdView.bindAd((NativeAd) data);
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        AdEventReporter.reportFailed(this, code, msg);
    }
}
