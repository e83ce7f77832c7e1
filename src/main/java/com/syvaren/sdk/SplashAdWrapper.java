/*
 * Wraps a loaded SplashAd, recording bids and supplying an eCPM fallback through AdWrapperBase,
 * and routes the inner ad's statuses through interceptStatus to the caller's listener. show
 * resolves a container, falling back to the content view of the top activity when none is given,
 * and reports a visibility problem as an ERROR status. It then asks the inner ad to show and
 * tracks the container on success. A CLOSED status is passed on but does not destroy the wrapper.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Map;

public class SplashAdWrapper extends AdWrapperBase implements SplashAd, OnStatusChangedListener {

    public OnStatusChangedListener statusListener;
    public SplashAd splashAd;

    public SplashAdWrapper(@NonNull AdRequestConfig config, SplashAd _ad) {
        super(config, 0);
        this.splashAd = _ad;
        // Registering itself means every status from the inner ad passes through onStatusChanged.
        if (_ad != null) _ad.setOnStatusChangedListener(this);
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> param) {
        super.recordBidding(param);
        if (splashAd != null) splashAd.biddingSuccess(param);
    }

    @Override
    public void biddingFailed(Map<Integer, Object> param) {
        super.recordBidding(param);
        if (splashAd != null) splashAd.biddingFailed(param);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public int getECPM() {
        int ecpm = splashAd != null ? splashAd.getECPM() : 0;
        // An inner eCPM of 0 or less falls back to the config multiplier, e.g. 0 with multiplier
        // 150 gives 150.
        if ((this.config != null) && (ecpm <= 0)) ecpm = this.config.getEcpmMultiplier();
        return ecpm;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        if (listener == null) return;
        if (splashAd != null) {
            splashAd.setOnDownloadConfirmListener(listener);
        } else {
            // With no inner ad, the listener is answered immediately with null arguments.
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setECPM(int ecpm) {
        if (splashAd != null) splashAd.setECPM(ecpm);
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener statusChangedListener) {
        this.statusListener = statusChangedListener;
    }

    @Override
    public boolean show(ViewGroup container) {
        if (container == null) {
            Activity host = ActivityStack.getInstance().getTopActivity();
            if (host == null) {
                SdkLogger.log("S -> show: No active pages");
                // Sent through onStatusChanged, so interceptStatus may still swallow this ERROR
                // before the caller sees it.
                this.onStatusChanged(Status.ERROR.apply(10041, "广告展示失败，请检查视图是否设置或处于可见状态"));
                return false;
            }
            // The activity's content root becomes the container.
            container = host.findViewById(android.R.id.content);
        }
        // Visibility is checked on the container actually used, after the null fallback (no page
        // to fall back to reports 10041 above); an invisible one reports error 10041, and showing
        // still goes on.
        int percent = SdkUtils.getVisiblePercent(container);
        if (percent <= 0) {
            this.onStatusChanged(Status.ERROR.apply(10041, "广告展示失败，请检查视图是否设置或处于可见状态"));
        }
        this.container = container;
        // trackView runs only after the inner ad accepts the container; a false return leaves the
        // container stored but untracked.
        if (splashAd != null && splashAd.show(container)) {
            trackView(container);
            return true;
        }
        return false;
    }

    @Override
    public void notifyStatus(Status status) {
        super.notifyStatus(status);
        // Base state is updated before the caller's listener is told.
        if (statusListener != null) statusListener.onStatusChanged(status);
    }

    @Override
    public void onStatusChanged(Status status) {
        if (interceptStatus(status)) return;
        notifyStatus(status);
    }
}
