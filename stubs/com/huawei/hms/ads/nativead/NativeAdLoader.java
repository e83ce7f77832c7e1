// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import standin.ads.PlainAd;

public class NativeAdLoader {

    public static class Builder {
        final String slotId;
        NativeAd.NativeAdLoadedListener loadedListener;
        AdListener adListener;

        public Builder(Context context, String slotId) {
            this.slotId = slotId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }

    final Builder builder;

    NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The AdParam is ignored in this stub; HMS Ads builds its ad request from it.
     */
    public void loadAd(AdParam param) {
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(builder.slotId);
            if (ad == null) {
                if (builder.adListener != null) builder.adListener.onAdFailed(PlainAd.NO_FILL);
                return;
            }
            if (builder.loadedListener != null) builder.loadedListener.onNativeAdLoaded(new NativeAd(ad, builder.adListener));
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        });
    }
}
