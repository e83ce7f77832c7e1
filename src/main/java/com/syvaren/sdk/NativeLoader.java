/*
 * Loads Kuaishou natives with the scene from posId and adNum. The bridge sends the load callbacks
 * to dispatchEvent, which wraps each material in an Item and delivers the whole list once. Each
 * Item then routes its own interaction callbacks through NativeAdBase to statuses.
 */
package com.syvaren.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Loads Kuaishou native materials and hands each over as a NativeAd. */
public class NativeLoader extends BaseAd {
    public final JSONObject config;
    public OnLoadListener<List<NativeAd>> loadListener;

    public NativeLoader(JSONObject config, OnLoadListener<List<NativeAd>> loadListener) {
        this.config = config;
        this.loadListener = loadListener;
    }

    public void load() {
        try {
            // A missing or non-numeric posId makes parseLong throw, which is reported as failure
            // 1005.
            KsScene scene = new KsScene.Builder(Long.parseLong(config.optString("posId")))
                    .adNum(config.optInt("adNum", 1)).build();
            KsLoadManager manager = KsAdSDK.getLoadManager();
            if (manager == null) {
                throw new IllegalArgumentException("KsLoadManager is null");
            }
            manager.loadNativeAd(scene, AdEventBridge.create(this));
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            loadListener = null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void dispatchEvent(String event, Object... args) {
        // Once a result has been delivered the listener is null, so later events are ignored.
        if (loadListener == null) return;
        if ("onNativeAdLoad".equals(event)) {
            List<NativeAd> ads = new ArrayList<>();
            List<KsNativeAd> loaded = (List<KsNativeAd>) args[0];
            // A null material list is delivered as an empty list through onLoaded, not as a
            // failure.
            if (loaded != null) {
                for (KsNativeAd ad : loaded) ads.add(new Item(ad, config));
            }
            loadListener.onLoaded(ads);
            loadListener = null;
        } else if ("onError".equals(event)) {
            // The code is taken only from an Integer first argument, otherwise 0; the message
            // comes from the second argument or is "".
            int code = args.length > 0 && args[0] instanceof Integer ? (Integer) args[0] : 0;
            loadListener.onLoadFailed(code, args.length > 1 ? String.valueOf(args[1]) : "");
            loadListener = null;
        }
    }

    /** One Kuaishou material; applyContainer registers the caller's views with it. */
    public static class Item extends NativeAdBase {
        public KsNativeAd ksAd;

        public Item(KsNativeAd ksAd, JSONObject config) {
            super(config);
            this.ksAd = ksAd;
        }

        @Override
        public View applyContainer(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams markLayoutParams) {
            if (ksAd != null && container != null) {
                ksAd.registerViewForInteraction(container, clickableViews, AdEventBridge.create(this));
            }
            return container;
        }

        @Override
        public void dispatchEvent(String event, Object... args) {
            // NativeAdBase has no "onAdClicked" case, so it is renamed to "onClick" to become
            // CLICKED.
            super.dispatchEvent("onAdClicked".equals(event) ? "onClick" : event, args);
        }

        @Override
        public String getTitle() {
            // The title shown is the app name of the material.
            return ksAd == null ? "" : ksAd.getAppName();
        }

        @Override
        public String getDesc() {
            return ksAd == null ? "" : ksAd.getAdDescription();
        }

        @Override
        public String getIcon() {
            return ksAd == null ? "" : ksAd.getAppIconUrl();
        }

        @Override
        public List<String> getImages() {
            return list(ksAd == null ? null : ksAd.getImageUrl());
        }

        @Override
        public String getMark() {
            return "快手";
        }

        @Override
        public void destroy() {
            // After this, the getters return "" or an empty list, and applyContainer binds
            // nothing.
            ksAd = null;
            statusListener = null;
        }
    }
}
