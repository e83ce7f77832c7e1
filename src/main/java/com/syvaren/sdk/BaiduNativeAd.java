/*
 * Adapts one Baidu NativeResponse to NativeAd. The getters read from the response, and
 * applyContainer registers the caller's container and click views, with Baidu events routed back
 * to this object through AdEventBridge. After destroy drops the response, the getters return empty
 * values and registration is skipped.
 */
package com.syvaren.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import org.json.JSONObject;

import java.util.List;

/** One Baidu feed material as a NativeAd; applyContainer registers the caller's views with it. */
public class BaiduNativeAd extends NativeAdBase {
    public NativeResponse response;

    public BaiduNativeAd(NativeResponse response, JSONObject config) {
        super(config);
        this.response = response;
    }

    @Override
    public View applyContainer(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams markLayoutParams) {
        if (response != null && container != null) {
            // AdEventBridge.create(this) supplies the listener that forwards Baidu's interaction
            // callbacks to this ad.
            response.registerViewForInteraction(container, clickableViews, null, AdEventBridge.create(this));
        }
        // The same container is returned whether or not registration took place.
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
        // Only the single main image URL is offered, passed through list().
        return list(response == null ? null : response.getImageUrl());
    }

    @Override
    public String getMark() {
        return "百青藤";
    }

    @Override
    public void destroy() {
        response = null;
        statusListener = null;
    }
}
