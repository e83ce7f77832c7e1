/*
 * Loads a banner through AbstractLoader, hands the first result to the listener wrapped in a
 * BannerAdWrapper and, when refreshInterval is positive, reloads on a timer. RefreshHandler posts
 * on the main looper and calls load again through a weak reference, so a pending refresh does not
 * keep the loader alive.
 */
package com.syvaren.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

/**
 * 横幅刷新。
 *
 * <p>
 * 只取第一个元素回调，刷新间隔大于 0 时定时重新加载。
 * </p>
 *
 */
public class BannerRefreshLoader extends AbstractLoader<BannerAd> {
    public final long refreshInterval;
    public RefreshHandler refreshHandler;

    public BannerRefreshLoader(JSONObject config, OnLoadListener<BannerAd> listener) {
        super(config, listener);
        // The interval is in milliseconds, since it is passed to sendEmptyMessageDelayed; a
        // missing key gives 0, which disables refresh.
        refreshInterval = config.optLong("refreshInterval");
    }

    @Override
    public void onLoaded(List<AdData> responseAdList) {
        super.onLoaded(responseAdList);
        if (!loaded && listener != null) {
            listener.onLoaded(new BannerAdWrapper(config, responseAdList.get(0)));
            if (refreshInterval > 0) {
                if (refreshHandler == null) {
                    refreshHandler = new RefreshHandler(this);
                }
                // Removing pending messages first keeps only one refresh scheduled, even when
                // results arrive twice before the timer fires.
                refreshHandler.removeMessages(0);
                refreshHandler.sendEmptyMessageDelayed(0, refreshInterval);
            } else {
                // Without refresh the listener is dropped after the first delivery; with refresh
                // it is kept so every reload reaches it.
                listener = null;
            }
        }
    }

    public static class RefreshHandler extends Handler {
        public WeakReference<BannerRefreshLoader> owner;

        public RefreshHandler(BannerRefreshLoader owner) {
            super(Looper.getMainLooper());
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (owner != null && owner.get() != null) {
                owner.get().load();
            }
        }
    }
}
