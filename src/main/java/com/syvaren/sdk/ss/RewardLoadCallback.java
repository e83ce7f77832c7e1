/*
 * Bridges reward ad events to MtReward. The load stores the ad where showAd finds it, adds a
 * download-confirm adapter if one is set and reports onAdLoaded. Statuses map to exposure, click,
 * reward, close and error calls. With no listener set, statuses are dropped but the ad is still
 * kept.
 */
package com.syvaren.sdk.ss;

import androidx.annotation.NonNull;

import com.lansara.sdk.client.MtReward;
import com.lansara.sdk.client.MtRewardListener;
import com.syvaren.sdk.OnEventListener;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.Status;

/** Keeps a loaded reward ad for MtReward.showAd and passes its statuses to the listener. */
public class RewardLoadCallback implements OnEventListener<RewardAd> {
    public final MtReward reward;

    public RewardLoadCallback(MtReward reward) {
        this.reward = reward;
    }

    @Override
    public void onLoaded(@NonNull RewardAd ad) {
        // Stored before onAdLoaded, so a showAd call from inside that callback finds the ad.
        reward.mRewardAd = ad;
        if (reward.mDLListener != null) {
            ad.setOnDownloadConfirmListener(new DownloadConfirmAdapter(reward, reward.mDLListener));
        }
        if (reward.mListener != null) reward.mListener.onAdLoaded();
    }

    @Override
    public void onLoadFailed(int errorCode, String errorMessage) {
        if (reward.mListener != null) reward.mListener.onAdFailed(new ErrorInfo(errorCode, errorMessage));
    }

    @Override
    public void onStatusChanged(Status status) {
        MtRewardListener l = reward.mListener;
        if (l == null) return;
        switch (status) {
            case EXPOSED:
                l.onAdExposed();
                break;
            case CLICKED:
                l.onAdClicked();
                break;
            case REWARDS:
                // onRewards takes no arguments; REWARDS passes no amount or other data to the
                // listener.
                l.onRewards();
                break;
            case CLOSED:
                l.onAdClosed();
                break;
            case ERROR:
            // A video error is folded into onAdError, so the listener sees it the same way as any
            // other play error.
            case VIDEO_ERROR:
                l.onAdError(new ErrorInfo(status.code, status.message));
                break;
            default:
                break;
        }
    }
}
