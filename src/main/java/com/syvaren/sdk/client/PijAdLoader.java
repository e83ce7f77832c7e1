/*
 * A builder collects one position's options, an optional activity and a factory, and each load
 * method hands the same options and the caller's listener to that factory. The builder can be
 * reused: options added by addOption pile up in one object. Every load attaches whatever activity
 * is set at that moment, so if attachContext was never called the factory receives null.
 * newBuilder only wraps the constructor.
 */
package com.syvaren.sdk.client;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.BannerAd;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.OnLoadListener;
import com.syvaren.sdk.PijAdFactory;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.SplashAd;
import com.syvaren.sdk.options.AdOptions;

import org.json.JSONException;

/**
 * The SDK's loader entry: options for one position, then a load of one ad form through the
 * factory (the SDK's aggregated loads unless replaced, e.g. by a single network's factory).
 */
@Keep
public class PijAdLoader {

    public static Builder newBuilder(String posId) {
        return new Builder(posId);
    }

    @Keep
    public static class Builder {
        /**
         * Seeded with the position id in the constructor. Every load from this builder sends this
         * same object, so an option added after one load also reaches the loads that follow.
         */
        public final AdOptions options = new AdOptions();
        /**
         * Starts as the aggregated factory; replaceAdFactory swaps it, and only loads made after
         * the swap use the new one.
         */
        public AdFactory factory = new PijAdFactory();
        public Activity activity;

        public Builder(String posId) {
            options.addPosId(posId);
        }

        public Builder attachContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** A value the options cannot hold is dropped. */
        public Builder addOption(String key, Object value) {
            try {
                options.put(key, value);
            } catch (JSONException ignored) {
            }
            return this;
        }

        public Builder replaceAdFactory(@NonNull AdFactory adFactory) {
            factory = adFactory;
            return this;
        }

        /**
         * onAttachContext runs before every load, not just once, so an activity changed through
         * attachContext between loads reaches the factory.
         */
        private AdFactory attached() {
            factory.onAttachContext(activity);
            return factory;
        }

        public void loadSplashAd(OnLoadListener<SplashAd> listener) {
            attached().loadSplashAd(options, listener);
        }

        public void loadBannerAd(OnLoadListener<BannerAd> listener) {
            attached().loadBannerAd(options, listener);
        }

        public void loadInterstitialAd(OnLoadListener<InterstitialAd> listener) {
            attached().loadInterstitialAd(options, listener);
        }

        public void loadRewardAd(OnLoadListener<RewardAd> listener) {
            attached().loadRewardAd(options, listener);
        }

        public void loadNativeAd(OnLoadListener<NativeAd> listener) {
            attached().loadNativeAd(options, listener);
        }
    }
}
