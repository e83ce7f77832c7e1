// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.ads.PlainAd;

/** Fetches a plain ad; showAd renders it into the container, the close mark dismisses it. */
public class SplashAD {
    final Context context;
    final String posId;
    final SplashADListener listener;
    PlainAd ad;
    int ecpm;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        PlainAd.post(() -> {
            ad = PlainAd.fill(posId);
            if (ad == null) {
                listener.onNoAD(new AdError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE));
            } else {
                // The expiry is always fixed at 30 minutes after loading, where the real SDK takes
                // it from the ad it received.
                listener.onADLoaded(System.currentTimeMillis() + 30 * 60_000L);
            }
        });
    }

    public boolean isValid() { return ad != null; }

    public void showAd(ViewGroup container) {
        if (ad == null) return;
        container.removeAllViews();
        listener.onADPresent();
        container.addView(ad.render(container.getContext(), new PlainAd.ViewEvents() {
            public void onExposure() { listener.onADExposure(); }

            public void onClick() { listener.onADClicked(); }

            public void onClose() { listener.onADDismissed(); }
        }), new ViewGroup.LayoutParams(-1, -1));
    }

    public int getECPM() { return ecpm; }

    public void setBidECPM(int price) { ecpm = price; }

    /**
     * Empty here; the real SDK reports the bidding result.
     */
    public void sendWinNotification(Map<String, Object> info) { }

    public void sendLossNotification(Map<String, Object> info) { }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) { }
}
