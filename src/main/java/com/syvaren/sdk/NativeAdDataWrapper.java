/*
 * Wraps one GDT material. Its texts and image come from NativeUnifiedADData, and its price can be
 * passed back for bidding.
 */
package com.syvaren.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import org.json.JSONObject;

import java.util.List;

/**
 * One GDT native material as a NativeAd. GDT tracks a native ad only inside its NativeAdContainer,
 * so applyContainer moves the caller's views into one that takes their place in the container.
 */
public class NativeAdDataWrapper extends NativeAdBase {
    public NativeUnifiedADData data;

    public NativeAdDataWrapper(NativeUnifiedADData data, JSONObject config) {
        super(config);
        this.data = data;
        // data must not be null here, although the other methods check for null.
        this.ecpm = data.getECPM();
    }

    @Override
    public View applyContainer(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams markLayoutParams) {
        if (data == null || container == null) return container;
        NativeAdContainer adContainer;
        if (container instanceof NativeAdContainer) {
            adContainer = (NativeAdContainer) container;
        } else {
            adContainer = new NativeAdContainer(container.getContext());
            // Always taking index 0 moves the children across in their original order.
            while (container.getChildCount() > 0) {
                View child = container.getChildAt(0);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                container.removeViewAt(0);
                // Existing layout params are copied into FrameLayout form; a child without any
                // gets full width and wrapped height.
                adContainer.addView(child, lp == null ? new FrameLayout.LayoutParams(-1, -2) : new FrameLayout.LayoutParams(lp));
            }
            // The GDT container takes the place of the moved children and fills the caller's
            // container.
            container.addView(adContainer, new ViewGroup.LayoutParams(-1, -1));
        }
        // Set before binding, so the first exposure already reaches dispatchEvent.
        data.setNativeAdEventListener(AdEventBridge.create(this));
        data.bindAdToView(container.getContext(), adContainer, markLayoutParams, clickableViews);
        return adContainer;
    }

    @Override
    public String getTitle() {
        return data == null ? "" : data.getTitle();
    }

    @Override
    public String getDesc() {
        return data == null ? "" : data.getDesc();
    }

    @Override
    public String getIcon() {
        return data == null ? "" : data.getIconUrl();
    }

    @Override
    public List<String> getImages() {
        return list(data == null ? null : data.getImgUrl());
    }

    @Override
    public String getMark() {
        return "广点通";
    }

    @Override
    public void setECPM(int ecpm) {
        super.setECPM(ecpm);
        // The bid price goes to GDT only when the config has "bidding" true; otherwise it is only
        // stored for getECPM.
        if (data != null && config.optBoolean("bidding", false)) data.setBidECPM(ecpm);
    }

    @Override
    public void destroy() {
        if (data != null) data.destroy();
        // After destroy, the getters return "" and applyContainer returns the container unchanged.
        data = null;
        statusListener = null;
    }
}
