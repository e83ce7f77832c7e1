// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.ads.PlainAd;

/** Loads a plain image ad (pattern type 1) and shows it over the activity; the close mark closes it. */
public class UnifiedInterstitialAD {
    public static final int PATTERN_IMAGE = 1;

    final Activity activity;
    final String posId;
    final UnifiedInterstitialADListener listener;
    PlainAd ad;
    android.view.View view;
    VideoOption videoOption;
    int minVideoDuration;
    int maxVideoDuration;
    int ecpm;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) { videoOption = option; }

    public void setMinVideoDuration(int seconds) { minVideoDuration = seconds; }

    public void setMaxVideoDuration(int seconds) { maxVideoDuration = seconds; }

    /**
     * Ignored, so no video events ever arrive; the real SDK reports the progress of video ads to
     * this listener.
     */
    public void setMediaListener(UnifiedInterstitialMediaListener listener) { }

    public void loadAD() {
        PlainAd.post(() -> {
            ad = PlainAd.fill(posId);
            if (ad == null) {
                listener.onNoAD(new AdError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE));
                return;
            }
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() { loadAD(); }

    public int getAdPatternType() { return PATTERN_IMAGE; }

    public boolean isValid() { return ad != null && view == null; }

    public void show(Activity host) {
        if (!isValid()) return;
        view = ad.render(host, new PlainAd.ViewEvents() {
            public void onExposure() { listener.onADExposure(); }

            public void onClick() { listener.onADClicked(); }

            public void onClose() {
                if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
                listener.onADClosed();
            }
        });
        listener.onADOpened();
        PlainAd.showOver(host, view);
    }

    public void showFullScreenAD(Activity host) { show(host); }

    public void destroy() { ad = null; }

    public int getECPM() { return ecpm; }

    public void setBidECPM(int price) { ecpm = price; }

    /**
     * Both notifications are empty here; the real SDK reports the bidding outcome to its server.
     */
    public void sendWinNotification(Map<String, Object> info) { }

    public void sendLossNotification(Map<String, Object> info) { }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) { }
}
