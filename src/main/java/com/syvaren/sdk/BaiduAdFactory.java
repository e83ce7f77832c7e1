/*
 * Builds Baidu ad objects for the AdFactory hooks. Each one gets a listener wrapped by
 * createTimeoutEventListener from the same params.
 */
package com.syvaren.sdk;

import android.widget.FrameLayout;

import org.json.JSONObject;

import java.util.List;

/**
 * Baidu (百青藤) loaders. A Baidu banner loads inside a view, so without an attached container it
 * loads in a holding frame of the page and show() moves it to the caller's container.
 */
public class BaiduAdFactory extends AdFactory {

    @Override
    public void loadBannerAd(JSONObject params, OnLoadListener<BannerAd> listener) {
        android.view.ViewGroup container = getADContainer();
        // When there is neither an attached container nor an activity, the banner is built with a
        // null container.
        if (container == null && getActivity() != null) {
            container = new FrameLayout(getActivity());
        }
        new BaiduBannerAd(container, params, createTimeoutEventListener(params, listener)).load();
    }

    @Override
    public void loadNativeAds(JSONObject params, OnLoadListener<List<NativeAd>> listener) {
        new BaiduNativeLoader(getActivity(), params, createTimeoutEventListener(params, listener)).load();
    }
}
