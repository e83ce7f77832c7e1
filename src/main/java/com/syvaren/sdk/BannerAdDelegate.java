/*
 * Wraps one BannerAd so it can be shown, priced and destroyed through the AdWrapperBase machinery.
 * The constructor registers the delegate as the wrapped ad's status listener, so statuses the
 * inner ad raises enter onStatusChanged. There handleStatus may consume them; otherwise they flow
 * through dispatchStatus to the base class and then to the outside listener. A CLOSED status tears
 * down both the delegate and the wrapped ad, and calls made after destroy reach only the
 * null-checked paths.
 */
package com.syvaren.sdk;

import android.view.ViewGroup;

import java.util.Map;

public class BannerAdDelegate extends AdWrapperBase implements BannerAd, OnStatusChangedListener {
    public BannerAd wrappedAd;
    public OnStatusChangedListener statusListener;

    public BannerAdDelegate(AdRequestConfig config, BannerAd wrappedAd) {
        super(config, 3);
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
        // Destroy runs only after the outside listener has seen CLOSED, because destroy clears
        // statusListener.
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
        // When the wrapped ad is gone or reports no positive price, the config value stands in. A
        // wrapped value of 0 with a config value of 150 returns 150, while a wrapped 300 is
        // returned unchanged.
        if (config != null && ecpm <= 0) {
            ecpm = config.getEcpmMultiplier();
        }
        return ecpm;
    }

    @Override
    public void onStatusChanged(Status status) {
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
            // Without a wrapped ad there is nothing to forward to, so the listener is answered at
            // once with all-null arguments.
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.statusListener = listener;
    }

    @Override
    public boolean show(ViewGroup container) {
        // A container with no visible part is reported as an error status through the same path as
        // the wrapped ad's statuses; execution then continues into the show attempt below.
        if (SdkUtils.getVisiblePercent(container) <= 0) {
            onStatusChanged(Status.ERROR.apply(10041,
                    "\u5e7f\u544a\u5c55\u793a\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u89c6\u56fe\u662f\u5426\u8bbe\u7f6e\u6216\u5904\u4e8e\u53ef\u89c1\u72b6\u6001"));
        }
        this.container = container;
        // 展示广告
        if (wrappedAd != null && wrappedAd.show(container)) {
            attachContainer(container);
            return true;
        }
        return false;
    }
}
