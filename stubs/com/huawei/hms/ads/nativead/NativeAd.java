// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.hms.ads.nativead;

import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.Video;
import com.huawei.hms.ads.VideoOperator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.ads.PlainAd;

/** A plain image ad (creative type 2); its exposure and clicks go to the loader's AdListener. */
public class NativeAd {

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    final PlainAd ad;
    final AdListener listener;
    final VideoOperator videoOperator = new VideoOperator();

    NativeAd(PlainAd ad, AdListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    /** Tracks the registered view: impression once attached, a click when tapped. */
    void track(View view) {
        PlainAd.track(view, null, new PlainAd.ViewEvents() {
            public void onExposure() {
                if (listener != null) listener.onAdImpression();
            }

            public void onClick() {
                if (listener != null) listener.onAdClicked();
            }

            public void onClose() {
                if (listener != null) listener.onAdClosed();
            }
        });
    }

    public String getUniqueId() {
        return ad.slotId;
    }

    public VideoOperator getVideoOperator() {
        return videoOperator;
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image(ad.imageUrl));
    }

    public Image getIcon() {
        return new Image(ad.imageUrl);
    }

    public String getTitle() {
        return ad.title;
    }

    public String getDescription() {
        return ad.description;
    }

    public String getAdSource() {
        return "Huawei";
    }

    public Map<String, String> getExt() {
        return Collections.emptyMap();
    }

    /**
     * Always 2 in this stub; HMS Ads returns the creative type of the served ad.
     */
    public int getCreativeType() {
        return 2;
    }

    public boolean isAutoDownloadApp() {
        return false;
    }

    public Video getVideo() {
        return null;
    }

    public MediaContent getMediaContent() {
        return new MediaContent(this);
    }

    /**
     * Does nothing here, while HMS Ads releases the ad's resources on destroy.
     */
    public void destroy() {
    }
}
