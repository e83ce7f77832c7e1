/*
 * Wraps a loaded RewardAd, adding bid recording, an eCPM fallback and status handling from
 * AdWrapperBase. The wrapper registers itself as the inner ad's status listener, so each status
 * flows from the inner ad into onStatusChanged, then through interceptStatus, then into
 * notifyStatus. notifyStatus updates the base and then the caller's listener. A CLOSED status
 * destroys the wrapper and the inner ad after the listener has been told.
 */
package com.syvaren.sdk;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Map;

public class RewardAdWrapper extends AdWrapperBase implements RewardAd, OnStatusChangedListener {

    public OnStatusChangedListener statusListener;
    public RewardAd rewardAd;

    public RewardAdWrapper(@NonNull AdRequestConfig config, RewardAd _ad) {
        super(config, 2);
        this.rewardAd = _ad;
        if (_ad != null) _ad.setOnStatusChangedListener(this);
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> param) {
        // Recorded on the base before forwarding, so the record is kept even when there is no
        // inner ad.
        super.recordBidding(param);
        if (rewardAd != null) rewardAd.biddingSuccess(param);
    }

    @Override
    public void biddingFailed(Map<Integer, Object> param) {
        super.recordBidding(param);
        if (rewardAd != null) rewardAd.biddingFailed(param);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
        statusListener = null;
    }

    @Override
    public int getECPM() {
        int ecpm = rewardAd != null ? rewardAd.getECPM() : 0;
        // An inner eCPM of 0 or less falls back to the config multiplier: inner 0 with multiplier
        // 150 returns 150.
        if ((config != null) && (ecpm <= 0)) ecpm = config.getEcpmMultiplier();
        return ecpm;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        if (listener == null) return;
        if (rewardAd != null) {
            rewardAd.setOnDownloadConfirmListener(listener);
        } else {
            // With no inner ad, the listener is answered at once with null arguments.
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setECPM(int ecpm) {
        if (rewardAd != null) rewardAd.setECPM(ecpm);
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener statusChangedListener) {
        this.statusListener = statusChangedListener;
    }

    @Override
    public boolean show() {
        if (rewardAd != null && rewardAd.show()) {
            // onShowSuccess runs only when the inner ad reports a successful show.
            onShowSuccess();
            return true;
        }
        return false;
    }

    @Override
    public void notifyStatus(Status status) {
        super.notifyStatus(status);
        if (statusListener != null) statusListener.onStatusChanged(status);
        // destroy clears statusListener, so it has to come after the listener call above.
        if (Status.CLOSED == status) this.destroy();
    }

    @Override
    public void onStatusChanged(Status status) {
        if (status == Status.PRESENTED) {
            ViewGroup topView = SdkUtils.getTopViewGroup();
            // Tracking happens before interception, so it still happens when interceptStatus
            // swallows PRESENTED.
            trackView(topView);
        }
        if (interceptStatus(status)) return;
        notifyStatus(status);
    }
}
