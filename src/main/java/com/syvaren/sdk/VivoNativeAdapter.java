/*
 * Loads a batch of vivo native materials and settles the caller's listener exactly once: either
 * with a list holding one Item per material, or with a failure. Each Item holds its own material.
 * It registers the caller's views with that material under a bridge built from the Item, so
 * interaction events go to the Item and not to the loader.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Loads vivo native materials and hands each over as a NativeAd. */
public class VivoNativeAdapter extends BaseAd {
    public Activity activity;
    public final JSONObject config;
    /**
     * Cleared after the first load outcome or a thrown start error.
     */
    public OnLoadListener<List<NativeAd>> loadListener;

    public VivoNativeAdapter(Activity activity, JSONObject config, OnLoadListener<List<NativeAd>> loadListener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = loadListener;
    }

    public void loadAd() {
        try {
            if (activity == null) {
                // A missing activity is thrown into the catch and reported as error 1005.
                throw new IllegalArgumentException("No activity is obtained !");
            }
            AdParams params = new AdParams.Builder(config.optString("posId")).build();
            // The VivoNativeAd is not stored; the bridge built from this adapter is its listener.
            new VivoNativeAd(activity, params, AdEventBridge.create(this)).loadAd();
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            loadListener = null;
        }
    }

    @Override
    public void dispatchEvent(String event, Object... args) {
        // Once the load is settled, the listener is null and every later event is ignored.
        if (loadListener == null) return;
        if ("onADLoaded".equals(event)) {
            List<NativeAd> ads = new ArrayList<>();
            @SuppressWarnings("unchecked")
            List<NativeResponse> responses = (List<NativeResponse>) args[0];
            // A null list counts as no materials and is still reported as success, with an empty
            // list.
            if (responses != null) {
                // Every Item shares the same channel config.
                for (NativeResponse r : responses) ads.add(new Item(r, config));
            }
            loadListener.onLoaded(ads);
            loadListener = null;
        } else if ("onNoAD".equals(event)) {
            // Code 0 and an empty message are used when the first argument is not an AdError.
            AdError error = args.length > 0 && args[0] instanceof AdError ? (AdError) args[0] : null;
            loadListener.onLoadFailed(error == null ? 0 : error.getErrorCode(), error == null ? "" : error.getErrorMsg());
            loadListener = null;
        }
    }

    /** One vivo material; applyContainer registers the caller's views with it. */
    public static class Item extends NativeAdBase {
        /**
         * Set to null by destroy, after which the text getters return "" and getImages passes null
         * to list.
         */
        public NativeResponse response;

        public Item(NativeResponse response, JSONObject config) {
            super(config);
            this.response = response;
        }

        @Override
        public View applyContainer(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams markLayoutParams) {
            // Does nothing after destroy or when no container is given. The container is returned
            // as passed in either case.
            if (response != null && container != null) {
                // Each registration passes a new bridge built from this Item.
                response.registerView(container, clickableViews, AdEventBridge.create(this));
            }
            return container;
        }

        @Override
        public String getTitle() {
            return response == null ? "" : response.getTitle();
        }

        @Override
        public String getDesc() {
            return response == null ? "" : response.getDesc();
        }

        @Override
        public String getIcon() {
            return response == null ? "" : response.getIconUrl();
        }

        @Override
        public List<String> getImages() {
            return list(response == null ? null : response.getImgUrl());
        }

        @Override
        public String getMark() {
            // The mark is the fixed text "vivo", whatever the material.
            return "vivo";
        }

        @Override
        public void destroy() {
            // Also drops the inherited status listener, so no status reaches the host after
            // destroy.
            response = null;
            statusListener = null;
        }
    }
}
