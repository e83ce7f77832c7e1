// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.ads.PlainAd;

/** The plain reward video has no length: once shown it completes, rewards and closes. */
public class RewardVideoAD {

    public interface RewardVideoADListener {
        void onADLoad();

        void onVideoCached();

        void onADShow();

        void onADExpose();

        void onReward(Map<String, Object> info);

        void onADClick();

        void onVideoComplete();

        void onADClose();

        void onNoAD(AdError error);
    }

    final String posId;
    final RewardVideoADListener listener;
    PlainAd ad;
    boolean shown;
    int ecpm;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        PlainAd.post(() -> {
            ad = PlainAd.fill(posId);
            if (ad == null) {
                listener.onNoAD(new AdError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE));
            } else {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean isValid() { return ad != null; }

    public boolean hasShown() { return shown; }

    public void showAD() {
        if (ad == null || shown) return;
        shown = true;
        PlainAd.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            // The map carries the slot id as transId, where the real SDK passes a server-issued
            // transaction id for reward verification.
            listener.onReward(java.util.Collections.singletonMap("transId", posId));
            listener.onADClose();
        });
    }

    public int getECPM() { return ecpm; }

    public void setBidECPM(int price) { ecpm = price; }

    /**
     * Empty here; the real SDK reports the bidding result to its server.
     */
    public void sendWinNotification(Map<String, Object> info) { }

    public void sendLossNotification(Map<String, Object> info) { }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) { }
}
