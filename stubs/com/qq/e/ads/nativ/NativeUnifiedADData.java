// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

import standin.ads.PlainAd;

/** A plain material: title, description, image; bound views report exposure and clicks. */
public class NativeUnifiedADData {
    final PlainAd ad;
    NativeADEventListener listener;
    int ecpm;

    NativeUnifiedADData(PlainAd ad) {
        this.ad = ad;
    }

    public String getTitle() { return ad.title; }

    public String getDesc() { return ad.description; }

    public String getIconUrl() { return ad.imageUrl; }

    public String getImgUrl() { return ad.imageUrl; }

    public int getECPM() { return ecpm; }

    public void setBidECPM(int price) { ecpm = price; }

    public void setNativeAdEventListener(NativeADEventListener listener) { this.listener = listener; }

    /**
     * logoParams is ignored, so no ad logo is placed; the real SDK puts its logo in the container
     * with these parameters.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        PlainAd.track(container, clickViews, new PlainAd.ViewEvents() {
            public void onExposure() { if (listener != null) listener.onADExposed(); }

            public void onClick() { if (listener != null) listener.onADClicked(); }

            public void onClose() { }
        });
    }

    public void destroy() { listener = null; }
}
