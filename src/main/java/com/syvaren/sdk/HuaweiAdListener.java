/*
 * Receives the Huawei HMS ad callbacks, both the general AdListener ones and native-ad loading.
 * Each callback is forwarded to a single BaseAd through dispatchEvent, as an event name plus its
 * arguments. The constants hold the event names. wrap and wrapCallback try to replace a callback
 * object with a proxy built by the target, and return the plain object if building the proxy
 * throws.
 */
package com.syvaren.sdk;

import android.util.Log;

import com.huawei.hms.ads.AdListener;

public class HuaweiAdListener extends AdListener implements
        com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener {
    public static final String EVENT_AD_CLOSED = "onAdClosed";
    public static final String EVENT_AD_IMPRESSION = "onAdImpression";
    public static final String EVENT_AD_LOADED  = "onAdLoaded";
    public static final String EVENT_AD_OPENED  = "onAdOpened";
    public static final String EVENT_AD_CLICKED  = "onAdClicked";
    public static final String EVENT_AD_FAILED  = "onAdFailed";
    public static final String EVENT_NONE = "";

    public static final String EVENT_AD_SHOWED = "onAdShowed";
    public static final String EVENT_AD_DISMISSED = "onAdDismissed";
    public static final String EVENT_AD_FAILED_TO_LOAD = "onAdFailedToLoad";

    public static final String EVENT_REWARDED = "onRewarded";
    public static final String EVENT_REWARD_OPENED  = "onRewardAdOpened";
    public static final String EVENT_REWARD_CLOSED  = "onRewardAdClosed";
    public static final String EVENT_REWARD_FAILED_TO_SHOW  = "onRewardAdFailedToShow";
    public static final String EVENT_REWARD_FAILED_TO_LOAD  = "onRewardAdFailedToLoad";
    public static final String EVENT_REWARDED_LOADED = "onRewardedLoaded";

    public static final String EVENT_VIDEO_START  = "onVideoStart";
    public static final String EVENT_NATIVE_AD_LOADED = "onNativeAdLoaded";
    public static final String EVENT_VIDEO_PLAY = "onVideoPlay";
    public static final String EVENT_VIDEO_PAUSE = "onVideoPause";
    public static final String EVENT_VIDEO_END = "onVideoEnd";
    public static final String EVENT_VIDEO_MUTE = "onVideoMute";

    public static final String EVENT_LEAVE = "";

    /**
     * Final and set once, but dispatchEvent still checks it for null, because the constructor
     * accepts null.
     */
    public final BaseAd target;

    public HuaweiAdListener(BaseAd target) {
        this.target = target;
    }

    // 通过 BaseAd 生成回调代理，失败时返回原对象
    public static HuaweiAdListener wrap(BaseAd target) {
        HuaweiAdListener proxy = new HuaweiAdListener(target);
        try {
            // When target is null this throws NullPointerException, and the catch then returns the
            // plain listener.
            return target.createProxy(proxy);
        } catch (Throwable t) {
            new StringBuilder().append("newInstance -> \n").append(Log.getStackTraceString(t));
            return proxy;
        }
    }

    /**
     * Generic form of wrap for any callback object. It returns the target's proxy of the object,
     * or the object itself if createProxy throws, which includes the case where target is null.
     */
    public static <Argv> Argv wrapCallback(AdInvocationProxy target, Argv proxy) {
        try {
            return target.createProxy(proxy);
        } catch (Throwable t) {
            new StringBuilder().append("newInstance -> \n").append(Log.getStackTraceString(t));
            return proxy;
        }
    }

    @Override
    public void onAdClicked() {
        dispatchEvent(EVENT_AD_CLICKED);
    }

    @Override
    public void onAdClosed() {
        dispatchEvent(EVENT_AD_CLOSED);
    }

    @Override
    public void onAdImpression() {
        dispatchEvent(EVENT_AD_IMPRESSION);
    }

    @Override
    public void onAdLeave() {
        dispatchEvent(EVENT_LEAVE);
    }

    @Override
    public void onAdLoaded() {
        dispatchEvent(EVENT_AD_LOADED);
    }

    @Override
    public void onAdOpened() {
        dispatchEvent(EVENT_AD_OPENED);
    }

    @Override
    public void onAdFailed(int errorCode) {
        // The HMS error code is passed as the only argument, boxed as an Integer.
        dispatchEvent(EVENT_AD_FAILED, errorCode);
    }

    @Override
    public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd ad) {
        // Passes the loaded native ad object itself as the event argument.
        dispatchEvent(EVENT_NATIVE_AD_LOADED, ad);
    }

    /**
     * Common path for every callback above. It reads the target once and does nothing when the
     * target is null.
     */
    public void dispatchEvent(String event, Object... args) {
        BaseAd target = this.target;
        if (target != null) {
            target.dispatchEvent(event, args);
        }
    }
}
