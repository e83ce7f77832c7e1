/*
 * Wraps one InterstitialAd and registers itself as its status listener. Statuses either are
 * consumed by handleStatus or pass through dispatchStatus to the base class and the outside
 * listener, and CLOSED destroys both objects. show takes no container, so the top view group is
 * attached when the wrapped ad reports PRESENTED. A successful show is recorded with notifyShown.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 插屏广告委托实现
 */
public class InterstitialAdDelegate extends AdWrapperBase implements InterstitialAd, OnStatusChangedListener {
    public InterstitialAd wrappedAd;
    public OnStatusChangedListener statusListener;

    public InterstitialAdDelegate(@NonNull AdRequestConfig config, InterstitialAd wrappedAd) {
        // config must be non-null here, since its interstitial type is read before any check. A
        // type of 1 passes 4 to the base, and any other type passes 5.
        super(config, config.getInterType() == 1 ? 4 : 5);
        this.wrappedAd = wrappedAd;
        if (this.wrappedAd != null) {
            this.wrappedAd.setOnStatusChangedListener(this);
        }
    }

    @Override
    public void dispatchStatus(Status status) {
        super.dispatchStatus(status);
        if (statusListener != null) {
            statusListener.onStatusChanged(status);
        }
        // destroy follows the listener call because it clears statusListener.
        if (status == Status.CLOSED) {
            destroy();
        }
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> winNotice) {
        super.notifyBidding(winNotice);
        if (wrappedAd != null) {
            wrappedAd.biddingSuccess(winNotice);
        }
    }

    @Override
    public void biddingFailed(Map<Integer, Object> lossNotices) {
        super.notifyBidding(lossNotices);
        if (wrappedAd != null) {
            wrappedAd.biddingFailed(lossNotices);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (wrappedAd != null) {
            wrappedAd.destroy();
            wrappedAd = null;
        }
        statusListener = null;
    }

    @Override
    public int getECPM() {
        int ecpm = 0;
        if (wrappedAd != null) {
            ecpm = wrappedAd.getECPM();
        }
        // A missing wrapped ad or a non-positive wrapped price falls back to the config value. A
        // wrapped price of 0 with a config value of 80 returns 80.
        if (config != null && ecpm <= 0) {
            ecpm = config.getEcpmMultiplier();
        }
        return ecpm;
    }

    @Override
    public void onStatusChanged(Status status) {
        if (status == Status.PRESENTED) {
            // Attachment happens before handleStatus, so it occurs even when handleStatus consumes
            // the status.
            attachContainer(SdkUtils.getTopViewGroup());
        }
        if (handleStatus(status)) {
            return;
        }
        dispatchStatus(status);
    }

    @Override
    public void setECPM(int ecpm) {
        if (wrappedAd != null) {
            wrappedAd.setECPM(ecpm);
        }
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        if (listener == null) {
            return;
        }
        if (wrappedAd != null) {
            wrappedAd.setOnDownloadConfirmListener(listener);
        } else {
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        statusListener = listener;
    }

    @Override
    public boolean show() {
        // notifyShown runs only when the wrapped ad accepts the show request.
        if (wrappedAd != null && wrappedAd.show()) {
            notifyShown();
            return true;
        }
        return false;
    }
}
