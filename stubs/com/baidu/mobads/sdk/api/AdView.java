// Stand-in for the Baidu union (百青藤) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.json.JSONObject;

import standin.ads.PlainAd;

/** A banner view: setting the listener loads the slot's plain ad into the view. */
public class AdView extends FrameLayout {
    final String posId;
    AdViewListener listener;

    public AdView(Context context, AttributeSet attrs, boolean autoPlay, AdSize size, String posId) {
        super(context, attrs);
        this.posId = posId;
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
        PlainAd.post(() -> {
            if (this.listener == null) return;
            PlainAd ad = PlainAd.fill(posId);
            if (ad == null) {
                this.listener.onAdFailed(PlainAd.NO_FILL_MESSAGE);
                return;
            }
            removeAllViews();
            addView(ad.render(getContext(), new PlainAd.ViewEvents() {
                public void onExposure() { if (AdView.this.listener != null) AdView.this.listener.onAdShow(new JSONObject()); }

                public void onClick() { if (AdView.this.listener != null) AdView.this.listener.onAdClick(new JSONObject()); }

                public void onClose() { if (AdView.this.listener != null) AdView.this.listener.onAdClose(new JSONObject()); }
            }), new LayoutParams(-1, -1));
            this.listener.onAdReady(this);
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
