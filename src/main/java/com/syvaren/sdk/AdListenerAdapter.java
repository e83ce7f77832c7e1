/*
 * Turns callbacks from the ad SDK's listener interfaces into calls of the form event name plus
 * arguments, which dispatch hands to the BaseAd delegate's onInvokeFallback. wrap builds the
 * adapter and lets the delegate return a proxy around it through createProxy; if that throws, the
 * bare adapter is returned instead. Callbacks with the same meaning on different interfaces share
 * one event name and differ only in the arguments they send, so a receiver tells them apart by
 * argument count and type.
 */
package com.syvaren.sdk;

import android.util.Log;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IHotSplashListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

/**
 * 统一回调适配器
 */
public class AdListenerAdapter implements INativeAdvanceLoadListener, INativeAdvanceInteractListener, INativeAdvanceMediaListener, IBannerAdListener, IInterstitialAdListener, IInterstitialVideoAdListener, IRewardVideoAdListener, IHotSplashListener {

    /**
     * Event names sent as the first argument of onInvokeFallback. For example, EVENT_AD_CLICK
     * arrives with no arguments from onAdClick() or with one Long from onAdClick(long).
     */
    public static final String EVENT_AD_SUCCESS = "onAdSuccess";
    public static final String EVENT_AD_FAILED = "onAdFailed";
    public static final String EVENT_CLICK = "onClick";
    public static final String EVENT_SHOW = "onShow";
    public static final String EVENT_ERROR = "onError";
    public static final String EVENT_VIDEO_PLAY_START = "onVideoPlayStart";
    public static final String EVENT_VIDEO_PLAY_COMPLETE = "onVideoPlayComplete";
    public static final String EVENT_VIDEO_PLAY_ERROR = "onVideoPlayError";
    public static final String EVENT_VIDEO_PLAY_CLOSE = "onVideoPlayClose";
    public static final String EVENT_AD_SHOW = "onAdShow";
    public static final String EVENT_AD_CLICK = "onAdClick";
    public static final String EVENT_AD_READY = "onAdReady";
    public static final String EVENT_AD_CLOSE = "onAdClose";
    public static final String EVENT_LANDING_PAGE_OPEN = "onLandingPageOpen";
    public static final String EVENT_LANDING_PAGE_CLOSE = "onLandingPageClose";
    public static final String EVENT_REWARD = "onReward";
    public static final String EVENT_AD_DISMISSED = "onAdDismissed";

    /**
     * May be null. wrap's createProxy call then throws, is caught, and the bare adapter is
     * returned; dispatch later drops every event.
     */
    public final BaseAd delegate;

    public AdListenerAdapter(BaseAd delegate) {
        this.delegate = delegate;
    }

    /**
     * 交由 delegate 生成实际的回调对象，失败时直接使用 adapter 本身
     */
    public static AdListenerAdapter wrap(BaseAd delegate) {
        // Built before the proxy is requested so the same object can be returned unchanged if
        // proxy creation fails.
        final AdListenerAdapter adapter = new AdListenerAdapter(delegate);
        try {
            // The delegate receives this adapter and returns the object the caller will register
            // as the listener.
            return delegate.createProxy(adapter);
        } catch (Throwable ignored) {
            new StringBuilder().append("newInstance -> \n").append(Log.getStackTraceString(ignored));
            // Any Throwable, errors included, falls back to the plain adapter, so the caller still
            // gets a working listener.
            return adapter;
        }
    }

    @Override
    public void onAdClick() {
        dispatch(EVENT_AD_CLICK);
    }

    @Override
    public void onAdClose() {
        dispatch(EVENT_AD_CLOSE);
    }

    @Override
    public void onAdDismissed() {
        dispatch(EVENT_AD_DISMISSED);
    }

    @Override
    public void onAdFailed(int i, String s) {
        dispatch(EVENT_AD_FAILED, i, s);
    }

    @Override
    public void onAdReady() {
        dispatch(EVENT_AD_READY);
    }

    @Override
    public void onAdShow() {
        dispatch(EVENT_AD_SHOW);
    }

    @Override
    public void onAdSuccess(List<INativeAdvanceData> list) {
        dispatch(EVENT_AD_SUCCESS, list);
    }

    @Override
    public void onClick() {
        dispatch(EVENT_CLICK);
    }

    @Override
    public void onError(int i, String s) {
        dispatch(EVENT_ERROR, i, s);
    }

    @Override
    public void onLandingPageClose() {
        dispatch(EVENT_LANDING_PAGE_CLOSE);
    }

    @Override
    public void onLandingPageOpen() {
        dispatch(EVENT_LANDING_PAGE_OPEN);
    }

    @Override
    public void onReward(Object... args) {
        // args is already an Object[], so it becomes dispatch's varargs array directly rather than
        // being wrapped; the delegate sees the reward values as separate arguments.
        dispatch(EVENT_REWARD, args);
    }

    @Override
    public void onShow() {
        dispatch(EVENT_SHOW);
    }

    @Override
    public void onVideoPlayClose(long l) {
        // The duration is forwarded boxed as a single Long.
        dispatch(EVENT_VIDEO_PLAY_CLOSE, l);
    }

    @Override
    public void onVideoPlayComplete() {
        dispatch(EVENT_VIDEO_PLAY_COMPLETE);
    }

    @Override
    public void onVideoPlayError(int i, String s) {
        dispatch(EVENT_VIDEO_PLAY_ERROR, i, s);
    }

    @Override
    public void onVideoPlayStart() {
        dispatch(EVENT_VIDEO_PLAY_START);
    }

    @Override
    public void onAdClick(long l) {
        dispatch(EVENT_AD_CLICK, l);
    }

    @Override
    public void onAdFailed(String s) {
        // The message-only failure is reshaped to the two-argument form with code 0. Both
        // onAdFailed overloads therefore reach the delegate as (int, String).
        dispatch(EVENT_AD_FAILED, 0, s);
    }

    @Override
    public void onAdShow(String s) {
        // Unlike onAdShow(), this variant forwards one String argument under the same event name.
        dispatch(EVENT_AD_SHOW, s);
    }

    @Override
    public void onAdSuccess() {
        // Shares EVENT_AD_SUCCESS with onAdSuccess(List) but sends no arguments, so a receiver
        // cannot count on getting a list.
        dispatch(EVENT_AD_SUCCESS);
    }

    @Override
    public void onVideoPlayError(String s) {
        // No code is filled in here, unlike onAdFailed(String). The delegate gets a single String
        // for this overload of EVENT_VIDEO_PLAY_ERROR.
        dispatch(EVENT_VIDEO_PLAY_ERROR, s);

    }


    /**
     * Every callback in this class goes through this method. With a null delegate the event is
     * silently discarded.
     */
    public void dispatch(String method, Object... args) {
        if (delegate != null) {
            delegate.onInvokeFallback(method, args);
        }
    }

}
