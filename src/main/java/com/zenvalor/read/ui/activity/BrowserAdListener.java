/*
 * Relays banner status events for a browser ad screen. Only a tap on the close control reaches the
 * held activity, through its static releaseBannerFor. Close, failure, load and status-change
 * events are handed, with this listener, to shared banner helper methods.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.module.pexin.view.BannerAdHelper;
import com.zenvalor.module.pexin.view.BannerAdView;
import com.syvaren.sdk.Status;

public final class BrowserAdListener implements BannerAdView.BannerStatusListener {

    public final BrowserADActivity browserAdActivity;

    public BrowserAdListener(BrowserADActivity browserAdActivity) {
        this.browserAdActivity = browserAdActivity;
    }

    @Override
    public void onClose() {
        BannerAdHelper.onClose(this);
    }

    @Override
    public final void onCloseClick() {
        BrowserADActivity.releaseBannerFor(browserAdActivity);
    }

    @Override
    public void onFailed() {
        BannerAdHelper.onFailed(this);
    }

    @Override
    public void onLoaded() {
        BannerAdHelper.onLoaded(this);
    }

    @Override
    public void statusChange(Status status) {
        BannerAdHelper.statusChange(this, status);
    }

}
