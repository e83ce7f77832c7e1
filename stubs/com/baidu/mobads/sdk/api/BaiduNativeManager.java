// Stand-in for the Baidu union (百青藤) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;

import standin.ads.PlainAd;

/** Loads the slot's feed ad: one plain NativeResponse, or onNoAd for an empty slot. */
public class BaiduNativeManager {
    final String posId;
    String appSid;

    public interface FeedAdListener {
        void onNativeLoad(java.util.List<NativeResponse> ads);

        void onNoAd(int code, String message);
    }

    public BaiduNativeManager(Context context, String posId) {
        this.posId = posId;
    }

    public void setAppSid(String appSid) { this.appSid = appSid; }

    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        // The request parameters are ignored here, while the real manager sends them with the feed
        // request.
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(posId);
            if (ad == null) {
                listener.onNoAd(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            } else {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse(ad)));
            }
        });
    }
}
