/*
 * Turns AD placements into loads on the PijAdLoader builder, either one placement at a time
 * through the static load methods or a whole list through ListAdLoader. ListAdLoader wraps the
 * static calls in an AdLoaderBase and hands the list to AdDispatcher. buildBuilder is the shared
 * step: it copies placement fields into builder options, then chooses the ad factory. For SDK
 * placements it initialises a platform SDK and fetches its factory by reflection; for the rest it
 * uses ApiAdFactory with a mapped adType. Each static load method reports stats event 1 before it
 * builds and loads.
 */
package com.zenvalor.module.pexin.loader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.bean.AD;
import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.BannerAd;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.OnLoadListener;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.SplashAd;
import com.syvaren.sdk.api.ApiAdFactory;
import com.syvaren.sdk.client.PijAdLoader;

import java.lang.reflect.Method;
import java.util.List;

import ad.loader.AdLoadListener;
import ad.loader.AdLoaderBase;
import app.ad.sdk.AdStatsReporter;
import app.refresh.util.ScreenUtils;

public class AdLoaderFactory {
    /**
     * Passed to onLoadFailed when a list loader receives a null ad list.
     */
    public static final int NO_AD_ERROR_CODE = 1001;
    public static final String NO_AD_ERROR_MESSAGE = "没有广告返回！";
    /**
     * Code and message for filtered ads; nothing in this class sends them.
     */
    public static final String FILTERED_ERROR_MESSAGE = "广告被过滤!";
    public static final int FILTERED_ERROR_CODE = 1006;

    /**
     * Holds the activity and timeout for list loads. Each load method builds a fresh AdLoaderBase
     * and a fresh AdDispatcher, so calls share no load state beyond these two fields.
     */
    public static class ListAdLoader{
        /**
         * Stays 0 until setTimeout is called, and is read when a load method runs, so set it
         * first.
         */
        public long timeout;
        public Activity activity;

        public ListAdLoader(Activity activity) {
            this.activity = activity;
        }

        public void loadBanners(List<AD> ads, AdLoadListener<BannerAd> listener) {
            // A null listener ends the call silently because there is nowhere to report. A null
            // list fails with 1001, while an empty list is passed on and ends in the dispatcher's
            // onNoAd.
            if(listener == null)
                return;

            if(ads == null){
                listener.onLoadFailed(NO_AD_ERROR_CODE, NO_AD_ERROR_MESSAGE);
                return;
            }

            // doLoad is the per-ad hook the dispatcher's loaders call. It forwards to the
            // raw-typed static loadBanner, which reports stats and builds the request.
            AdLoaderBase<BannerAd> loader = new AdLoaderBase<BannerAd>(activity) {

                @Override
                public void doLoad(@NonNull AD ad, OnLoadListener<BannerAd> onLoadListener) {
                    loadBanner(activity, ad, onLoadListener);
                }
            };
            // Set before dispatch, which can call onNoAd on this loader before it returns.
            loader.setListener(listener);
            new AdDispatcher(timeout).dispatch(ads, loader);
        }

        /**
         * Same null checks and dispatch flow as loadBanners, for interstitials.
         */
        public void loadInterstitials(List<AD> ads, AdLoadListener<InterstitialAd> listener){
            if(listener == null)
                return;

            if(ads == null){
                listener.onLoadFailed(NO_AD_ERROR_CODE, NO_AD_ERROR_MESSAGE);
                return;
            }

            AdLoaderBase<InterstitialAd> loader = new AdLoaderBase<InterstitialAd>(activity) {

                @Override
                public void doLoad(@NonNull AD ad, OnLoadListener<InterstitialAd> onLoadListener) {
                    loadInterstitial(activity, ad, onLoadListener);
                }
            };
            loader.setListener(listener);
            new AdDispatcher(timeout).dispatch(ads, loader);
        }

        public void loadNatives(List<AD> ads, AdLoadListener<NativeAd> listener){
            if(listener == null)
                return;

            if(ads == null){
                listener.onLoadFailed(NO_AD_ERROR_CODE, NO_AD_ERROR_MESSAGE);
                return;
            }

            AdLoaderBase<NativeAd> loader = new AdLoaderBase<NativeAd>(activity) {

                @Override
                public void doLoad(@NonNull AD ad, OnLoadListener<NativeAd> onLoadListener) {
                    loadNative(activity, ad, onLoadListener);
                }
            };
            loader.setListener(listener);
            new AdDispatcher(timeout).dispatch(ads, loader);
        }

        public void loadRewards(List<AD> ads, AdLoadListener<RewardAd> listener){
            if(listener == null)
                return;

            if(ads == null){
                listener.onLoadFailed(NO_AD_ERROR_CODE, NO_AD_ERROR_MESSAGE);
                return;
            }

            AdLoaderBase<RewardAd> loader = new AdLoaderBase<RewardAd>(activity) {

                @Override
                public void doLoad(@NonNull AD ad, OnLoadListener<RewardAd> onLoadListener) {
                    loadReward(activity, ad, onLoadListener);
                }
            };
            loader.setListener(listener);
            new AdDispatcher(timeout).dispatch(ads, loader);
        }

        /**
         * Returns this so the timeout can be chained between newListLoader and a load call.
         */
        public ListAdLoader setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public void loadSplashes(List<AD> ads, AdLoadListener<SplashAd> listener){
            if(listener == null)
                return;

            if(ads == null){
                listener.onLoadFailed(NO_AD_ERROR_CODE, NO_AD_ERROR_MESSAGE);
                return;
            }

            AdLoaderBase<SplashAd> loader = new AdLoaderBase<SplashAd>(activity) {

                @Override
                public void doLoad(@NonNull AD ad, OnLoadListener<SplashAd> onLoadListener) {
                    loadSplash(activity, ad, onLoadListener);
                }
            };
            loader.setListener(listener);
            new AdDispatcher(timeout).dispatch(ads, loader);
        }
    }

    /**
     * Calls the static method named i on the class at clzPath with the given argument types and
     * values. A missing class or method, a wrong signature or an exception thrown inside is
     * swallowed, so a failed init is silent.
     */
    public static void invokeInit(String clzPath, Class<?>[] argTypes, Object... args) {
        try {
            Method method = Class.forName(clzPath).getDeclaredMethod("i", argTypes);
            // getDeclaredMethod also finds non-public methods, which need setAccessible before
            // invoke. The null receiver only works for a static method; otherwise invoke throws
            // and the catch hides the error.
            method.setAccessible(true);
            method.invoke(null, args);
        } catch (Exception ignore) {
        }
    }

    /**
     * Like invokeInit, but for a no-argument static method named f; it returns that method's
     * result, or null on any failure. Callers test the result with instanceof, which is false for
     * null.
     */
    public static Object createFactory(String clzPath) {
        try {
            Method method = Class.forName(clzPath).getDeclaredMethod("f");
            method.setAccessible(true);
            return method.invoke(null);
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Each call returns a new ListAdLoader whose timeout starts at 0.
     */
    public static ListAdLoader newListLoader(Activity activity){
        return new ListAdLoader(activity);
    }

    /**
     * Reports event 1 before the request is built, so the count includes loads that later fail.
     */
    public static void loadBannerAd(Activity activity, AD placement, OnLoadListener<BannerAd> onLoadListener) {
        new AdStatsReporter(placement).report("1");
        buildBuilder(activity, placement).loadBannerAd(onLoadListener);
    }

    public static void loadInterstitialAd(Activity activity, AD placement, OnLoadListener<InterstitialAd> onLoadListener) {
         new AdStatsReporter(placement).report("1");
         buildBuilder(activity, placement).loadInterstitialAd(onLoadListener);
    }

    public static void loadNativeAd(Activity activity, AD placement, OnLoadListener<NativeAd> onLoadListener) {
        new AdStatsReporter(placement).report("1");
        buildBuilder(activity, placement).loadNativeAd(onLoadListener);
    }

    public static void loadSplashAd(Activity activity, AD placement, OnLoadListener<SplashAd> onLoadListener) {
        new AdStatsReporter(placement).report("1");
        buildBuilder(activity, placement).loadSplashAd(onLoadListener);
    }

    public static void loadRewardAd(Activity activity, AD placement, OnLoadListener<RewardAd> onLoadListener) {
        new AdStatsReporter(placement).report("1");
        buildBuilder(activity, placement).loadRewardAd(onLoadListener);
    }

     public static PijAdLoader.Builder buildBuilder(Activity activity, AD placement) {
        final String adCode = placement.adCode;
        // An adNum of 0 becomes 1. The bidding flag is true exactly when deliveryType is 5, the
        // same value AdDispatcher sends to its bidding thread.
        final PijAdLoader.Builder builder = new PijAdLoader.Builder(placement.slotCode)
                .attachContext(activity)
                .addOption("appId", placement.getAppId())
                .addOption("posId", placement.slotCode)
                .addOption("adNum", placement.adNum == 0 ? 1 : placement.adNum)
                .addOption("bidding", placement.deliveryType == 5)
                .addOption("reqTimeout", placement.timeout)
                .addOption("minExposureECPM", ADConfigLoader.getInstance().getMinCpmCents());
        // For this banner code the view is 54dp tall with a 16:9 width, multiplying before
        // dividing in int math. At a height of 108 px the width is 108 * 16 / 9 = 192.
        if (ADCode.BANNER_READ_B.code.equals(adCode)) {
            final int dpHeight = ScreenUtils.dpToPx(activity, 54);
            builder.addOption("viewWidth", dpHeight * 16 / 9);
            builder.addOption("viewHeight", dpHeight);
        }
        // The builder's factory is replaced only when reflection returns an AdFactory. On a null
        // or other result, or a platform type with no case, the builder keeps the factory it was
        // created with.
        if (placement.adBusiness == AD.BUSINESS_SDK) {
            // 通过反射初始化对应平台的 SDK 并替换广告工厂
            switch (placement.platformType) {
                case AD.PLATFORM_GDT:
                    invokeInit("com.syvaren.sdk.g.o.a", new Class[]{Context.class, String.class}, activity, placement.getAppId());
                    final Object gdtFactory = createFactory("com.syvaren.sdk.g.o.a");
                    if (gdtFactory instanceof AdFactory) {
                        builder.replaceAdFactory((AdFactory) gdtFactory);
                    }
                    break;
                case AD.PLATFORM_KS:
                    invokeInit("com.syvaren.sdk.k.o.a", new Class[]{Context.class, String.class}, activity, placement.getAppId());
                    final Object ksFactory = createFactory("com.syvaren.sdk.k.o.a");
                    if (ksFactory instanceof AdFactory) {
                        builder.replaceAdFactory((AdFactory) ksFactory);
                    }
                    break;
                case AD.PLATFORM_BD:
                    invokeInit("com.syvaren.sdk.bq.o.a", new Class[]{Context.class, String.class}, activity, placement.getAppId());
                    final Object bdFactory = createFactory("com.syvaren.sdk.bq.o.a");
                    if (bdFactory instanceof AdFactory) {
                        builder.replaceAdFactory((AdFactory) bdFactory);
                    }
                    break;
                case AD.PLATFORM_TT:
                    // This init takes an extra int argument, passed as 1, so its argument types
                    // list int.class to match.
                    invokeInit("com.syvaren.sdk.t.o.a", new Class[]{Context.class, String.class, int.class}, activity, placement.getAppId(), 1);
                    final Object ttFactory = createFactory("com.syvaren.sdk.t.o.a");
                    if (ttFactory instanceof AdFactory) {
                        builder.replaceAdFactory((AdFactory) ttFactory);
                    }
                    break;
                case AD.PLATFORM_HW:
                    // This init takes only the context, without the app id.
                    invokeInit("com.syvaren.sdk.h.o.a", new Class[]{Context.class}, activity);
                    final Object hwFactory = createFactory("com.syvaren.sdk.h.o.a");
                    if (hwFactory instanceof AdFactory) {
                        builder.replaceAdFactory((AdFactory) hwFactory);
                    }
                    break;
                case AD.PLATFORM_VV:
                    invokeInit("com.syvaren.sdk.v.o.a", new Class[]{Context.class, String.class}, activity, placement.getAppId());
                    final Object vvFactory = createFactory("com.syvaren.sdk.v.o.a");
                    if (vvFactory instanceof AdFactory) {
                        builder.replaceAdFactory((AdFactory) vvFactory);
                    }
                    break;
                case AD.PLATFORM_OP:
                    invokeInit("com.syvaren.sdk.o.o.a", new Class[]{Context.class, String.class}, activity, placement.getAppId());
                    final Object opFactory = createFactory("com.syvaren.sdk.o.o.a");
                    if (opFactory instanceof AdFactory) {
                        builder.replaceAdFactory((AdFactory) opFactory);
                    }
                    break;
                case AD.PLATFORM_XM:
                    invokeInit("com.syvaren.sdk.m.o.a", new Class[]{Context.class, String.class}, activity, placement.getAppId());
                    final Object xmFactory = createFactory("com.syvaren.sdk.m.o.a");
                    if (xmFactory instanceof AdFactory) {
                        builder.replaceAdFactory((AdFactory) xmFactory);
                    }
                    break;
            }
        } else {
            // adType stays empty when the code is unknown or its type has no mapping, such as type
            // 3. Type 7 maps to 13 and type 6 to 14.
            String adType = "";
            final ADCode code = ADCode.getCode(placement.adCode);
            if (code != null) {
                final int type = code.type;
                if (type == 1) {
                    adType = "9";
                } else if (type == 2) {
                    adType = "10";
                } else if (type == 4) {
                    adType = "11";
                } else if (type == 7) {
                    adType = "13";
                } else if (type == 6) {
                    adType = "14";
                }
            }
            builder.addOption("adType", adType);
            // Set unconditionally here, unlike in the SDK branch.
            builder.replaceAdFactory(new ApiAdFactory());
        }
        return builder;
    }

    /**
     * The raw OnLoadListener lets the typed AdLoaderBase hooks pass their listener straight
     * through. The call is unchecked, so a listener of the wrong ad type is not caught at compile
     * time.
     */
    public static void loadBanner(Activity activity, AD ad, OnLoadListener listener){
        loadBannerAd(activity, ad, listener);
    }

    public static void loadInterstitial(Activity activity, AD ad, OnLoadListener listener){
        loadInterstitialAd(activity, ad, listener);
    }

    public static void loadNative(Activity activity, AD ad, OnLoadListener listener){
        loadNativeAd(activity, ad, listener);
    }

    public static void loadReward(Activity activity, AD ad, OnLoadListener listener){
        loadRewardAd(activity, ad, listener);
    }

    /**
     * Same pass-through as loadBanner, for splash ads.
     */
    public static void loadSplash(Activity activity, AD ad, OnLoadListener listener){
        loadSplashAd(activity, ad, listener);
    }
}
