/*
 * A platform subclass overrides only the load methods for the forms it serves; the rest answer at
 * once with onLoadFailed(1004). Callers bind a page first through onAttachContext or
 * onAttachContainer. A subclass can wrap its listener with createTimeoutEventListener, so that a
 * timer, a success and a failure race and only the first is delivered.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.util.List;

/**
 * 广告工厂：每个平台一个子类，按广告形式创建对应加载器。未覆写的形式直接回调"不支持"。
 */
@Keep
public abstract class AdFactory {
    public static final int CODE_UNSUPPORTED = 1004;
    public static final int CODE_TIMEOUT = 1002;

    public Activity activity;
    public ViewGroup container;

    /** 绑定加载所用的页面；传入容器时同时记下容器（开屏类加载器用它）。 */
    public void onAttachContext(Context context) {
        // A context that is not an activity, including null, leaves the current activity as it
        // was.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public void onAttachContainer(ViewGroup container) {
        this.container = container;
        // The container's context becomes the activity when it is one; a null container still
        // clears the stored container.
        if (container != null && container.getContext() instanceof Activity) {
            activity = (Activity) container.getContext();
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getADContainer() {
        return container;
    }

    public void loadSplashAd(JSONObject params, OnLoadListener<SplashAd> listener) {
        unsupported(listener, "splash");
    }

    public void loadBannerAd(JSONObject params, OnLoadListener<BannerAd> listener) {
        unsupported(listener, "banner");
    }

    public void loadInterstitialAd(JSONObject params, OnLoadListener<InterstitialAd> listener) {
        unsupported(listener, "interstitial");
    }

    public void loadRewardAd(JSONObject params, OnLoadListener<RewardAd> listener) {
        unsupported(listener, "reward");
    }

    public void loadNativeAd(JSONObject params, OnLoadListener<NativeAd> listener) {
        unsupported(listener, "native");
    }

    public void loadNativeAds(JSONObject params, OnLoadListener<List<NativeAd>> listener) {
        unsupported(listener, "natives");
    }

    public void loadNativeExpressAd(JSONObject params, OnLoadListener<NativeExpressAd> listener) {
        unsupported(listener, "native express");
    }

    public void loadNativeExpressAds(JSONObject params, OnLoadListener<List<NativeExpressAd>> listener) {
        unsupported(listener, "native express list");
    }

    private static void unsupported(OnLoadListener<?> listener, String form) {
        // With a null listener, an unsupported form does nothing at all.
        if (listener != null) {
            listener.onLoadFailed(CODE_UNSUPPORTED, "加载错误: 该平台不支持" + form + "广告");
        }
    }

    /**
     * Wraps the listener so that exactly one of loaded / failed reaches it, and a load that has not
     * answered within "reqTimeout" ms fails with 1002. Status changes pass through when the
     * listener also listens for them.
     */
    public <T> OnLoadListener<T> createTimeoutEventListener(JSONObject params, OnLoadListener<T> listener) {
        // A null params object or an absent "reqTimeout" gives 0, which starts no timer, so the
        // wrapper then only enforces single delivery.
        int timeout = params == null ? 0 : params.optInt("reqTimeout", 0);
        return new TimeoutEventListener<>(listener, timeout);
    }

    public static class TimeoutEventListener<T> implements OnEventListener<T>, Runnable {
        public OnLoadListener<T> listener;
        public final OnStatusChangedListener statusListener;
        public final Handler handler = new Handler(Looper.getMainLooper());

        public TimeoutEventListener(OnLoadListener<T> listener, int timeoutMs) {
            this.listener = listener;
            // Decided once at construction, so status calls need no instanceof check each time.
            this.statusListener = listener instanceof OnStatusChangedListener ? (OnStatusChangedListener) listener : null;
            if (timeoutMs > 0) {
                // The timer runs on the main looper, so a timeout failure arrives on the main
                // thread whichever thread started the load.
                handler.postDelayed(this, timeoutMs);
            }
        }

        /**
         * Swapping the listener out under the lock makes delivery happen once: the first caller
         * gets it and later ones get null. Removing the callback stops a pending timeout after a
         * result.
         */
        private synchronized OnLoadListener<T> take() {
            OnLoadListener<T> l = listener;
            listener = null;
            handler.removeCallbacks(this);
            return l;
        }

        @Override
        public void onLoaded(@NonNull T result) {
            OnLoadListener<T> l = take();
            if (l != null) l.onLoaded(result);
        }

        @Override
        public void onLoadFailed(int errorCode, String errorMessage) {
            OnLoadListener<T> l = take();
            if (l != null) l.onLoadFailed(errorCode, errorMessage);
        }

        @Override
        public void onStatusChanged(Status status) {
            // Status updates bypass take, so they still arrive after the load has finished or
            // timed out.
            if (statusListener != null) statusListener.onStatusChanged(status);
        }

        @Override
        public void run() {
            // Goes through onLoadFailed, so a timeout that loses the race to a real result
            // delivers nothing.
            onLoadFailed(CODE_TIMEOUT, "加载错误: 请求超时");
        }
    }
}
