/*
 * Builds and issues ad load requests. A Builder gathers request options into one AdOptions,
 * starting with the placement id, and each load method hands those options and a typed
 * OnLoadListener to an AdFactory. The factory is looked up reflectively when the Builder is
 * created and can be swapped with replaceAdFactory. Every load call first attaches the Builder's
 * Activity to the current factory, so a replaced factory also receives it.
 */
package com.lansara.sdk.client;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.options.AdOptions;
import com.syvaren.sdk.BannerAd;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.NativeExpressAd;
import com.syvaren.sdk.OnLoadListener;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.SplashAd;
import com.lansara.sdk.config.SdkPackages;
import com.syvaren.sdk.ss.Reflector;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

/**
 * MtAdLoader
 * <p>
 * 【广告加载器】用于加载广告
 */

@Keep
@SuppressWarnings("unused")
public class MtAdLoader {

    @Keep
    public static Builder newBuilder(Activity context, String adPlace) {
        return new Builder(context, adPlace);
    }

    @Keep
    public static class Builder {
        public final Activity mActivity;
        /**
         * One option set, filled by addOption, addOptions and the count argument of the
         * loadNative*Ads methods, and passed to whichever load method is called.
         */
        public final AdOptions mAdOptions = new AdOptions();
        /**
         * Not final so replaceAdFactory can swap it; every load method calls into it, so it must
         * be non-null by the time any load runs.
         */
        public AdFactory mAdFactory;

        public Builder(Activity activity, String adPlace) {
            mActivity = activity;
            mAdOptions.addPosId(adPlace);
            // Gets the default factory by invoking static method f on the class named
            // SdkPackages.PKG plus ".a"; the result is cast to AdFactory, so a value of any other
            // type throws ClassCastException.
            mAdFactory = (AdFactory) Reflector.invokeStatic(SdkPackages.PKG +
                    ".a", null, "f");
        }

        /**
         * A JSONException from put is swallowed, so a rejected key or value is dropped silently
         * and chaining continues.
         */
        @Keep
        public Builder addOption(String key, Object value) {
            try {
                mAdOptions.put(key, value);
            } catch (JSONException ignore) {
            }
            return this;
        }

        /**
         * Copies entries from another AdOptions: null options is a no-op, keys whose opt value is
         * null are skipped, and a JSONException on one key skips only that key.
         */
        @Keep
        public Builder addOptions(AdOptions options) {
            if (options != null) {
                Iterator<String> it = options.keys();
                while (it.hasNext()) {
                    try {
                        String key = it.next();
                        Object value = options.opt(key);
                        if (value != null) {
                            mAdOptions.put(key, value);
                        }
                    } catch (JSONException ignore) {
                    }
                }
            }
            return this;
        }

        @Keep
        public void loadBannerAd(OnLoadListener<BannerAd> listener) {
            mAdFactory.onAttachContext(mActivity);
            mAdFactory.loadBannerAd(mAdOptions, listener);
        }

        @Keep
        public void loadInterstitialAd(OnLoadListener<InterstitialAd> listener) {
            mAdFactory.onAttachContext(mActivity);
            mAdFactory.loadInterstitialAd(mAdOptions, listener);
        }

        @Keep
        public void loadNativeAd(OnLoadListener<NativeAd> listener) {
            mAdFactory.onAttachContext(mActivity);
            mAdFactory.loadNativeAd(mAdOptions, listener);
        }

        /**
         * The requested count is written into the shared options before the factory call;
         * loadNativeExpressAds does the same.
         */
        @Keep
        public void loadNativeAds(int i, OnLoadListener<List<NativeAd>> listener) {
            mAdOptions.addAdNum(i);
            mAdFactory.onAttachContext(mActivity);
            mAdFactory.loadNativeAds(mAdOptions, listener);
        }

        @Keep
        public void loadNativeExpressAd(OnLoadListener<NativeExpressAd> listener) {
            mAdFactory.onAttachContext(mActivity);
            mAdFactory.loadNativeExpressAd(mAdOptions, listener);
        }

        @Keep
        public void loadNativeExpressAds(int i, OnLoadListener<List<NativeExpressAd>> listener) {
            mAdOptions.addAdNum(i);
            mAdFactory.onAttachContext(mActivity);
            mAdFactory.loadNativeExpressAds(mAdOptions, listener);
        }

        @Keep
        public void loadRewardAd(OnLoadListener<RewardAd> listener) {
            mAdFactory.onAttachContext(mActivity);
            mAdFactory.loadRewardAd(mAdOptions, listener);
        }

        @Keep
        public void loadSplashAd(OnLoadListener<SplashAd> listener) {
            mAdFactory.onAttachContext(mActivity);
            mAdFactory.loadSplashAd(mAdOptions, listener);
        }

        /**
         * Call before any load method, since each load uses whichever factory is current at that
         * moment.
         */
        @Keep
        public Builder replaceAdFactory(@NonNull AdFactory adFactory) {
            mAdFactory = adFactory;
            return this;
        }
    }

}
