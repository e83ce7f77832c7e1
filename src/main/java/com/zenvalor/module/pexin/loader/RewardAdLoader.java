/*
 * Keeps a pool of preloaded reward ads for each ad code in one shared instance and hands out
 * pooled ads before it loads new ones. preload fills a code's pool through loadReward while it
 * holds fewer than maxPreloadCount ads. fetchAd takes the head of the pool; if there is none and
 * the watch limiter allows, it shows a progress indicator and loads live. RewardADEventCallback
 * closes that progress, records rewarded watches and destroys the shown ad when it closes.
 */
package com.zenvalor.module.pexin.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.zenvalor.lib.http.model.ProgressManger;
import com.zenvalor.module.pexin.bean.AD;
import com.zenvalor.module.pexin.bean.CacheAd;
import com.zenvalor.module.pexin.callback.ADEventCallback;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.loader.AdEventReporter;
import ad.loader.AdLoadListener;
import app.support2.AdWatchLimiter;
import app.support.Logger;
import com.hjq.toast.Toaster;

/**
 * 激励广告加载器
 */
public class RewardAdLoader implements AdLoader {
    /**
     * Upper bound checked by preload: with the default of 2, a code whose pool already holds 2 ads
     * starts no new load.
     */
    public static int maxPreloadCount = 2;
    /**
     * Code of the single preload in flight, empty when none; the preload listener resets it on
     * success or failure.
     */
    private String preloadAdCode = "";
    /**
     * Pools keyed by ad code; fetchAd consumes each list from index 0.
     */
    private final Map<String, List<CacheAd<RewardAd>>> cache = new ArrayMap<>();

    private RewardAdLoader() {}

    public static RewardAdLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final RewardAdLoader INSTANCE = new RewardAdLoader();

        public static RewardAdLoader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 清除缓存
     */
    public void clearCache(String adCode) {
        try {
            List<CacheAd<RewardAd>> ads = cache.get(adCode);
            if (ads != null) {
                // Each pooled ad is destroyed before removal so the SDK can release it, then the
                // emptied key is dropped; any error is swallowed.
                Iterator<CacheAd<RewardAd>> iterator = ads.iterator();
                while (iterator.hasNext()) {
                    CacheAd<RewardAd> ad = iterator.next();
                    if (ad.source != null) ad.source.destroy();
                    iterator.remove();
                }
                cache.remove(adCode);
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * 清除全部缓存
     */
    public void clearAllCache() {
        // Keys are copied first because clearCache removes entries from the map while this loop
        // runs.
        for (String adCode : new ArrayList<>(this.cache.keySet())) {
            clearCache(adCode);
        }
        this.cache.clear();
    }

    /**
     * 查询缓存
     */
    public boolean isCached(String adCode) {
        List<CacheAd<RewardAd>> ads = cache.get(adCode);
        Logger.i("Cache_contains: %s", ads);
        return ads != null && !ads.isEmpty();
    }

    /**
     * 添加缓存
     */
    public void addCache(AD pendingAd, RewardAd rewardAd, int position) {
        // Null arguments are ignored, and one RewardAd instance, compared by identity, is never
        // pooled twice under one code.
        if (pendingAd != null && rewardAd != null) {
            List<CacheAd<RewardAd>> list = cache.get(pendingAd.adCode);
            boolean repeat = false;
            if (list != null) {
                for (CacheAd<RewardAd> ad : list) {
                    if (ad.source == rewardAd) {
                        repeat = true;
                        break;
                    }
                }
            } else {
                list = new ArrayList<>();
                cache.put(pendingAd.adCode, list);
            }
            if (!repeat) {
                // A position outside the list appends: with 2 entries, position 1 inserts at index
                // 1, while -1 or 2 adds at the end.
                if (position < 0 || position > list.size() - 1) {
                    list.add(new CacheAd<>(pendingAd, rewardAd));
                } else {
                    list.add(position, new CacheAd<>(pendingAd, rewardAd));
                }
            }
        }
    }

    /**
     * 获取广告，优先使用缓存
     */
    public void fetchAd(Activity activity, String adCode, RewardADEventCallback callback) {
        try {
            // Takes the oldest pooled ad and reports it as if it had just loaded; on an empty list
            // remove(0) throws, and the catch sends control to the live-load path below.
            List<CacheAd<RewardAd>> list = cache.get(adCode);
            if (list != null) {
                CacheAd<RewardAd> cacheAd = list.remove(0);
                if (cacheAd != null) {
                    callback.onApplyAd(cacheAd.ad);
                    callback.onLoaded(cacheAd.source);
                    return;
                }
            }
        } catch (Throwable ignored) {}
        // A non-empty limit message means this code may not be watched now, so the callback fails
        // with code 0 instead of loading.
        final String err = AdWatchLimiter.getInstance().getLimitMessage(adCode);
        Logger.e("RewardAdLimit》》》》%s--%s", err, adCode);
        if (!TextUtils.isEmpty(err) && callback != null) {
            callback.onLoadFailed(0, err);
        } else {
            // RewardADEventCallback dismisses this progress on load, failure or status change.
            ProgressManger.showProgress(activity);
            loadReward(activity, adCode, callback);
        }
    }

    public void loadAd(Activity activity, String adCode, RewardADEventCallback callback) {
        fetchAd(activity, adCode, callback);
    }

    /**
     * 预加载
     */
    public void preload(Activity activity, String adCode) {
        // Only one preload is tracked at a time, so a repeat call for the code already loading
        // returns at once.
        if (preloadAdCode.equals(adCode)) return;
        List<CacheAd<RewardAd>> list = cache.get(adCode);
        if (list == null || list.size() < maxPreloadCount) {
            //缓存 并 预加载
            Logger.i("Cache_preload: %s", list);
            loadReward(activity, adCode, new AdLoadListener<RewardAd>() {
                private AD pendingAd;
                @Override
                public void onApplyAd(AD ad) {
                    pendingAd = ad;
                }

                @Override
                public void onLoaded(@NonNull RewardAd source) {
                    // onApplyAd must have run first; without a pending AD the loaded ad is not
                    // pooled.
                    if (pendingAd != null) {
                        List<CacheAd<RewardAd>> list = cache.get(pendingAd.adCode);
                        if (list == null) {
                            list = new ArrayList<>();
                            cache.put(pendingAd.adCode, list);
                        }
                        list.add(new CacheAd<>(pendingAd, source));
                    }
                    preloadAdCode = "";
                }

                @Override
                public void onLoadFailed(int error, String message) {
                    AdEventReporter.reportFailed(this, error, message);
                    preloadAdCode = "";
                }
            });
            preloadAdCode = adCode;
        }
    }

    /**
     * Callback for shown reward ads that also toasts mFailedMessage when loading or playback
     * fails, if the message is non-empty.
     */
    public abstract static class RewardADEventCallback extends ADEventCallback<RewardAd> {
        /**
         * Set when a REWARDS status arrives and passed to onClosed, so callers know whether the
         * close followed a reward.
         */
        private boolean isRewarded = false;
        private RewardAd mRewardAd;
        private final String mFailedMessage;
        public RewardADEventCallback(Context context, String failedMessage) {
            super(context, true);
            mFailedMessage = failedMessage;
        }

        @Override
        public void onLoadFailed(int error, String message) {
            super.onLoadFailed(error, message);
            ProgressManger.dismissProgress();
            if (!TextUtils.isEmpty(mFailedMessage)) Toaster.show(mFailedMessage);
        }

        public void onClosed(boolean isRewarded) {

        }

        public void onRewarded() {

        }

        @Override
        public void onStatusChanged(Status status) {
            ProgressManger.dismissProgress();
            super.onStatusChanged(status);
            switch (status) {
                case REWARDS:
                    // Each reward counts one watch for this ad code in the limiter, which fetchAd
                    // consults before loading.
                    AdWatchLimiter.getInstance().recordWatch(mAd.adCode);
                    isRewarded = true;
                    onRewarded();
                    break;
                case CLOSED:
                    // The ad received in onLoaded is destroyed on close and is not returned to the
                    // pool.
                    if (mRewardAd != null) mRewardAd.destroy();
                    onClosed(isRewarded);
                    break;
                case ERROR:
                case VIDEO_ERROR:
                    if (!TextUtils.isEmpty(mFailedMessage)) Toaster.show(mFailedMessage);
                    break;
            }
        }

        @Override
        public void onLoaded(@NonNull RewardAd source) {
            super.onLoaded(source);
            mRewardAd = source;
            ProgressManger.dismissProgress();
        }
    }
}
