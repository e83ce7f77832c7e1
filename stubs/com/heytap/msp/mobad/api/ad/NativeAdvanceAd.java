// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

import standin.ads.PlainAd;

/** Loads one plain image native (creative type 3) for the slot. */
public class NativeAdvanceAd {
    public static final int CREATIVE_IMAGE = 3;

    final String posId;
    final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(posId);
            if (ad == null) {
                listener.onAdFailed(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            } else {
                listener.onAdSuccess(Collections.singletonList(new Data(ad)));
            }
        });
    }

    static final class Data implements INativeAdvanceData {
        final PlainAd ad;
        INativeAdvanceInteractListener interact;

        Data(PlainAd ad) {
            this.ad = ad;
        }

        public String getTitle() { return ad.title; }

        public String getDesc() { return ad.description; }

        /**
         * This is always null here, while the real SDK supplies the ad platform's logo file.
         */
        public INativeAdFile getLogoFile() { return null; }

        public List<INativeAdFile> getIconFiles() { return Collections.singletonList(() -> ad.imageUrl); }

        public List<INativeAdFile> getImgFiles() { return Collections.singletonList(() -> ad.imageUrl); }

        public int getCreativeType() { return CREATIVE_IMAGE; }

        public int getVideoDuration() { return 0; }

        public void setInteractListener(INativeAdvanceInteractListener listener) { interact = listener; }

        public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
            PlainAd.track(container, clickViews, new PlainAd.ViewEvents() {
                public void onExposure() { if (interact != null) interact.onShow(); }

                public void onClick() { if (interact != null) interact.onClick(); }

                public void onClose() { }
            });
        }

        /**
         * This has an empty body: nothing is placed in the media view and the listener is never
         * called, while the real SDK plays a video ad's video in it.
         */
        public void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener) { }
    }
}
