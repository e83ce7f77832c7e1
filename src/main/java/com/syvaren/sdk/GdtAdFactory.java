package com.syvaren.sdk;

import org.json.JSONObject;

/** GDT (广点通) loaders; the listener is wrapped for the request timeout before loading. */
public class GdtAdFactory extends AdFactory {

    @Override
    public void loadRewardAd(JSONObject params, OnLoadListener<RewardAd> listener) {
        new GdtRewardAdImpl(getActivity(), params, createTimeoutEventListener(params, listener)).loadAd();
    }
}
