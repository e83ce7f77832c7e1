/*
 * Keeps prefetched interstitial ads in an in-memory map keyed by ad code. The map is filled
 * through preload or addToCache. loadFromCache and fetchAd hand out the head of a placement's list
 * and fall back to a fresh load when nothing is cached. Fresh loads use the AdLoader methods,
 * which all delegate to AdLoadDispatcher with this instance as the loader. The map and the single
 * preloadingCode marker are shared by every caller of the one instance, and no method synchronizes
 * on them. In this class, cached ads are destroyed only through clearPlacement or clearAll; an ad
 * handed to a listener is removed from the map and not destroyed here.
 */
package com.zenvalor.module.pexin.loader;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.zenvalor.module.pexin.bean.AD;
import com.zenvalor.module.pexin.bean.AdStrategy;
import com.zenvalor.module.pexin.bean.CacheAd;
import com.zenvalor.module.pexin.callback.ADEventCallback;
import com.syvaren.sdk.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.loader.AdEventReporter;
import ad.loader.AdLoadListener;
import app.support.Logger;

/**
 * 插屏广告缓存管理器，实现 {@link AdLoader} 接口。
 * <p>
 * 提供插屏广告的多种加载方式（网络加载、缓存加载、预加载）。
 * 支持按 adCode 分组缓存广告，自动管理广告生命周期。
 * <p>
 * 使用单例模式，通过 {@link #getInstance()} 获取实例。
 *
 */
public class InterstitialAdCache implements AdLoader {

    /** 每个 placement 最大缓存数量，默认保留 2 条预取广告。 */
    public static int maxCacheSize = 2;

    /**
     * 按 adCode 分组缓存插屏广告的映射。
     * <p>Key 为广告位编码（adCode），Value 为该 placement 的缓存广告列表。
     */
    private final Map<String, List<CacheAd<InterstitialAd>>> cache = new ArrayMap<>();

    /**
     * 当前正在预加载的 adCode（预加载中不重复请求），空串表示无进行中的预加载。
     */
    private String preloadingCode = "";

    /** 私有构造函数，防止外部实例化 */
    private InterstitialAdCache() {
    }

    /**
     * 获取 InterstitialAdCache 单例实例。
     * <p>使用 Initialization-on-demand holder 模式实现线程安全的延迟初始化。
     *
     * @return InterstitialAdCache 实例
     */
    public static InterstitialAdCache getInstance() {
        // The JVM initialises the holder class on first access. The instance is therefore created
        // on the first getInstance call and reused after that.
        return InstanceHolder.INSTANCE;
    }

    /**
     * 单例持有类，用于延迟初始化单例实例。
     * <p>当外部类被加载时，内部类不会立即加载，只有在调用 getInstance() 时才会触发加载。
     */
    private static class InstanceHolder {
        private static final InterstitialAdCache INSTANCE = new InterstitialAdCache();
    }

    /**
     * 释放指定广告位的所有缓存广告，销毁底层广告资源。
     * <p>遍历缓存列表，调用每条广告的 {@link InterstitialAd#destroy()} 释放资源，然后移除缓存项。
     * <p>任何异常被静默捕获，确保不影响调用方的正常流程。
     *
     * @param adCode 广告位编码
     */
    public void clearPlacement(String adCode) {
        // If destroy throws partway, the rest of the list and its map key stay in place.
        // clearAll's final clear would still drop them, but without destroying them.
        try {
            List<CacheAd<InterstitialAd>> list = cache.get(adCode);
            if (list != null) {
                Iterator<CacheAd<InterstitialAd>> iterator = list.iterator();
                //noinspection WhileLoopReplaceableByForEach
                while (iterator.hasNext()) {
                    InterstitialAd ad = iterator.next().source;
                    if (ad != null) ad.destroy();
                    iterator.remove();
                }
                cache.remove(adCode);
            }
        } catch (Throwable ignored) {
        }
    }

    /** 釋放所有广告位的缓存广告。 */
    public void clearAll() {
        // The loop runs over a copy of the keys because clearPlacement removes keys from the map
        // while the loop runs.
        for (String adCode : new ArrayList<>(cache.keySet())) {
            clearPlacement(adCode);
        }
        // This drops any entries that a failed clearPlacement left behind, without destroying
        // their ads.
        cache.clear();
    }

    /**
     * 检查缓存中是否有指定 placement 的广告。
     *
     * @param adCode 广告位编码
     * @return 如果缓存中有该 placement 的广告返回 true
     */
    public boolean hasCache(String adCode) {
        List<CacheAd<InterstitialAd>> list = cache.get(adCode);
        Logger.debug("Cache_contains: %s", list);
        // A placement emptied by loadFromCache keeps its empty list in the map, so emptiness is
        // checked as well as presence.
        return list != null && !list.isEmpty();
    }

    /**
     * 将广告添加到缓存中。
     * <p>如果该 placement 的缓存列表不存在，会自动创建。
     * <p>如果指定 index 则插入到指定位置，否则添加到列表末尾。
     * <p>如果该广告已存在于缓存中（通过 source 对象引用比较判断），则不重复添加。
     *
     * @param ad    缓存的插屏广告，不能为 null
     * @param index 插入位置索引：大于等于 0 时插入到指定位置，否则添加到末尾
     */
    public void addToCache(AD ad, InterstitialAd interstitialAd, int index) {
        // 检查广告对象是否有效
        if (ad == null || interstitialAd == null) {
            return;
        }

        // 获取该 placement 的缓存列表
        List<CacheAd<InterstitialAd>> list = cache.get(ad.adCode);

        // 检查广告是否已存在
        boolean exits = false;
        if (list != null) {
            //noinspection ForLoopReplaceableByForEach
            for (Iterator<CacheAd<InterstitialAd>> iterator = list.iterator(); iterator.hasNext(); ) {
                CacheAd<InterstitialAd> deployedAd = iterator.next();
                // Duplicates are matched by reference to the underlying ad object, not by the AD
                // metadata. The same AD paired with a different ad object is therefore added
                // again.
                if (deployedAd.source == interstitialAd) {
                    exits = true;
                    break;
                }
            }
        } else {
            // 如果该 placement 的缓存列表不存在，创建新列表
            list = new ArrayList<>();
            cache.put(ad.adCode, list);
        }

        // 如果广告在 cache 中不存在，则添加
        if (!exits) {
            // Only an index inside the current list inserts; any other value appends. With two
            // cached ads, index 1 goes between them, while index 2 or -1 appends. On a freshly
            // created list every index appends.
            if (index >= 0 && index <= list.size() - 1) {
                // 指定位置插入
                list.add(index, new CacheAd<>(ad, interstitialAd));
            } else {
                // 从后插入
                list.add(new CacheAd<>(ad, interstitialAd));
            }
        }
    }

    /**
     * 从缓存中加载插屏广告。
     * <p>先从缓存中获取广告，如果成功则回调给用户并返回；
     * 如果失败（捕获到异常）或缓存为空，则通过网络加载广告。
     */
    @SuppressWarnings("unchecked")
    public void loadFromCache(Activity activity, String adCode,
                              ADEventCallback<InterstitialAd> listener) {
        try {
            List<CacheAd<InterstitialAd>> list = cache.get(adCode);
            if (list != null) {
                {
                    // This takes the head of the list. On an empty list, remove throws
                    // IndexOutOfBoundsException, and the catch turns that into a network load.
                    CacheAd<InterstitialAd> deployedAd = list.remove(0);
                    // A null element also falls through to the network load. An exception thrown
                    // by onApplyAd or onLoaded is caught as well, and a network load follows it.
                    if (deployedAd != null) {
                        listener.onApplyAd(deployedAd.ad);
                        listener.onLoaded(deployedAd.source);
                        return;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // 如果都没有缓存，执行网络加载
        loadInterstitial(activity, adCode, listener);
    }

    /**
     * 预加载插屏广告，不影响当前广告流程。
     * <p>如果缓存中的广告数量已达到最大值，则不执行加载；加载成功后将广告存入缓存。
     *
     * @param adCode 广告位编码
     */
    public void preload(Activity activity, String adCode) {
        // Only one ad code is tracked at a time. A preload for a different code replaces the
        // marker, so this code can then be requested again while its first load is still running.
        if (this.preloadingCode.equals(adCode)) {
            // 预加载中，不重复请求
            return;
        }
        List<CacheAd<InterstitialAd>> list = cache.get(adCode);
        // With maxCacheSize 2, a placement holding 2 ads is skipped and one holding 1 starts a
        // load. An ad still loading is not counted here.
        if (list != null && list.size() >= maxCacheSize) {
            // 缓存数量已达上限，不执行加载
            return;
        }

        Logger.debug("Cache_preload: %s", list);
        // The listener files the ad under the code of the applied AD, not the adCode argument. It
        // appends without the duplicate or size checks that addToCache uses.
        loadInterstitial(activity, adCode, new AdLoadListener<InterstitialAd>() {

            private AD appliedAd;

            @Override
            public void onApplyAd(AD ad) {
                // onApplyAd must arrive before onLoaded for the ad to be cached. If it never
                // arrives, the loaded ad is not stored anywhere.
                this.appliedAd = ad;
            }

            @Override
            public void onLoaded(@NonNull InterstitialAd ad) {
                if (appliedAd != null) {
                    List<CacheAd<InterstitialAd>> list = cache.get(appliedAd.adCode);
                    if (list == null) {
                        list = new ArrayList<>();
                        cache.put(appliedAd.adCode, list);
                    }
                    list.add(new CacheAd<>(appliedAd, ad));
                }
                // Success and failure both clear the marker, so a later preload for this code can
                // run.
                preloadingCode = "";
            }

            @Override
            public void onLoadFailed(int code, String message) {
                AdEventReporter.reportFailed(this, code, message);
                preloadingCode = "";
            }
        });
        this.preloadingCode = adCode; // 预加载中
    }

    /**
     * 缓存优先获取广告；缓存未命中时回退加载。
     */
    public void fetchAd(Activity activity, String adCode, ADEventCallback<InterstitialAd> adListener) {
        // This behaves exactly like loadFromCache, including the fallback to a fresh interstitial
        // load.
        loadFromCache(activity, adCode, adListener);
    }

    /**
     * Every AdLoader method delegates to AdLoadDispatcher with this cache as the loader. Loads of
     * other ad types go through the same strategy flow but are never cached here.
     */
    @Override
    public void loadSplash(Activity activity, String adCode, AdLoadListener callback) {
        AdLoadDispatcher.loadSplash(this, activity, adCode, callback);
    }

    @Override
    public void loadReward(Activity activity, String adCode, AdLoadListener callback) {
        AdLoadDispatcher.loadReward(this, activity, adCode, callback);
    }

    @Override
    public void loadNative(Activity activity, String adCode, AdLoadListener callback) {
        AdLoadDispatcher.loadNative(this, activity, adCode, callback);
    }

    /**
     * This resolves to the no-op in AdLoadDispatcher, so this cache never applies a loaded
     * strategy.
     */
    @Override
    public void applyStrategy(AdStrategy strategy) {
        AdLoadDispatcher.applyStrategy(this, strategy);
    }

    @Override
    public void loadInterstitial(Activity activity, String adCode, AdLoadListener callback) {
        AdLoadDispatcher.loadInterstitial(this, activity, adCode, callback);
    }

    @Override
    public void loadBanner(Activity activity, String adCode, AdLoadListener callback) {
        AdLoadDispatcher.loadBanner(this, activity, adCode, callback);
    }

    /**
     * AdLoadDispatcher's typed loaders call back into this method, and it routes to the
     * dispatcher's loadAds, which reports the request and starts the strategy load.
     */
    @Override
    public void loadAds(Activity activity, String adCode, StrategyLoader.StrategyCallback strategyCallback) {
        AdLoadDispatcher.loadAds(this, activity, adCode, strategyCallback);
    }

}
