/*
 * Only the banner and interstitial loads are overridden here. Each builds its implementation from
 * the same params plus a listener wrapped by createTimeoutEventListener, then starts it with
 * load() at once.
 */
package com.syvaren.sdk;

import org.json.JSONObject;

/** Xiaomi MiMo loaders; each listener is wrapped for the request timeout before loading. */
public class XiaomiAdFactory extends AdFactory {

    @Override
    public void loadBannerAd(JSONObject params, OnLoadListener<BannerAd> listener) {
        new MiuiBannerAdImpl(params, createTimeoutEventListener(params, listener)).load();
    }

    @Override
    public void loadInterstitialAd(JSONObject params, OnLoadListener<InterstitialAd> listener) {
        // Unlike the banner, the interstitial implementation is also handed getActivity().
        new MimoInterstitialAd(getActivity(), params, createTimeoutEventListener(params, listener)).load();
    }
}
