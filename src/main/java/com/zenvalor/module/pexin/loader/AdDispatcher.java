/*
 * Sorts ads into parallel, waterfall and bidding groups by delivery type and starts each group on
 * the given AdLoaderBase. Bidding ads load on their own thread and only cache their successes as
 * candidates. The parallel or waterfall loader runs with this object as its BidSelector and with
 * the shared timeout, and calls selectBest and ecpmOf to compare results.
 */
package com.zenvalor.module.pexin.loader;

import androidx.annotation.NonNull;

import com.zenvalor.module.pexin.bean.AD;

import java.util.ArrayList;
import java.util.List;

import ad.loader.AdLoadCallback;
import ad.loader.AdLoaderBase;
import ad.loader.BidSelector;
import app.ad.sdk.AdStatsReporter;
import app.support.Logger;
import app.support2.RequestLimiter;

public class AdDispatcher implements BidSelector<AD> {
    /**
     * Passed unchanged to ParallelLoader or GroupedLoader on each dispatch; the bidding thread
     * does not read it.
     */
    public long timeout;

    public AdDispatcher(long timeout) {
        this.timeout = timeout;
    }

    public <T> void dispatch(List<AD> ads, AdLoaderBase<T> listener) {
        // A null list always leads to the onNoAd call. An empty list does so only when the
        // listener is non-null; otherwise it goes on to the loaders with empty groups.
        if (ads == null || (ads.isEmpty() && listener != null)) {
            listener.onNoAd();
            return;
        }
        final List<AD> parallel = new ArrayList<>();
        final List<AD> waterfall = new ArrayList<>();
        // 以投放类型区分 竞价
        final List<AD> bidding = new ArrayList<>();
        for (AD ad : ads) {
            // 平台类型不为 1 的广告需通过请求频率限制
            if (ad.platformType != AD.PLATFORM_SDK
                    && !RequestLimiter.getInstance().canRequest(ad.slotCode)) {
                Logger.log("RequestLimit: %s", ad.slotCode);
                continue;
            }
            // An ad with any other delivery type is dropped without a callback.
            if (ad.deliveryType == 1) {
                parallel.add(ad);
            } else if (ad.deliveryType == 2) {
                waterfall.add(ad);
            } else if (ad.deliveryType == 5) {
                bidding.add(ad);
            }
        }
        if (bidding.size() > 0) {
            new BiddingThread<T>(bidding, listener).start();
        }
        // When any parallel ad exists, the waterfall group is not loaded at all; otherwise
        // GroupedLoader runs even when the waterfall group is empty.
        if (parallel.size() > 0) {
            new ParallelLoader<AD, T>(parallel, timeout).load(this, listener, listener);
        } else {
            new GroupedLoader<AD, T>(waterfall, timeout).start(this, listener, listener);
        }
    }

    /**
     * Gives the priority field, not the price, as the comparison value; a null ad counts as 0.
     */
    @Override
    public Integer ecpmOf(AD ad) {
        if(ad == null)
            return 0;
        else
            return ad.priority;
    }

    /**
     * The highest price wins, with later ads taking ties because of <=. If no price is above 0,
     * the smallest priority number wins, with earlier ads taking ties. Prices 2.5, 4.0, 4.0 pick
     * the third ad; prices 0, 0 with priorities 3, 1 pick the second.
     */
    @Override
    public AD selectBest(List<AD> ads) {
        if (ads == null || ads.isEmpty()) {
            return null;
        }
        AD price = null;
        double maxPrice = 0;
        AD priority = null;
        for (AD ad : ads) {
            if (maxPrice <= ad.price) {
                price = ad;
                maxPrice = ad.price;
            }
            if (priority == null || priority.priority > ad.priority) {
                priority = ad;
            }
        }
        return maxPrice == 0 ? priority : price;
    }

    /**
     * Starts a load for every bidding ad without waiting on any of them; failures and no-fill are
     * only logged.
     */
    public static class BiddingThread<T> extends Thread {

        public final List<AD> ads;
        public final AdLoaderBase<T> listener;

        public BiddingThread(List<AD> ads, AdLoaderBase<T> listener) {
            this.ads = ads;
            this.listener = listener;
        }

        @Override
        public void run() {
            super.run();
            if (ads == null) {
                return;
            }
            for (AD ad : ads) {
                ad.validity = 1L;
                new AdStatsReporter(ad).report("1");
                listener.load(ad, new AdLoadCallback<AD, T>() {
                    @Override
                    public void onSuccess(@NonNull AD ad, @NonNull T value) {
                        listener.cacheCandidate(ad, value);
                        Logger.log("BiddingAd-onSuccess: %s", ad.slotCode);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        Logger.log("BiddingAd-onFailed: %s %s", code, message);
                    }

                    @Override
                    public void onNoAd() {
                        Logger.log("onDefaultFailed: ");
                    }
                });
            }
        }
    }
}
