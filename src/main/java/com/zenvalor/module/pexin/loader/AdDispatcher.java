package com.zenvalor.module.pexin.loader;

import androidx.annotation.NonNull;

import com.zenvalor.module.pexin.bean.AD;

import java.util.ArrayList;
import java.util.List;

import app.support.Logger;

public class AdDispatcher implements AdEvents.KeyedBatchLoader<AD> {
    public long timeout;

    public AdDispatcher(long timeout) {
        this.timeout = timeout;
    }

    /**
     * Bidding placements load on their own thread alongside the others. Only one of parallel or
     * waterfall runs: when any parallel placement exists, the waterfall placements are not loaded
     * in this call.
     */
    public <T> void dispatch(List<AD> ads, AdEvents.AdLoaderBase<T> listener) {
        // A null list reaches onDefaultFailed even when the listener is null.
        if (ads == null || (ads.isEmpty() && listener != null)) {
            listener.onDefaultFailed();
            return;
        }
        final List<AD> parallel = new ArrayList<>();
        final List<AD> waterfall = new ArrayList<>();
        // 以投放类型区分 竞价
        final List<AD> bidding = new ArrayList<>();
        for (AD ad : ads) {
            // 平台类型不为 1 的广告需通过请求频率限制
            if (ad.platformType != 1
                    && !RequestLimits.RequestLimiter.getInstance().isAllowed(ad.slotCode)) {
                Logger.log("RequestLimit: %s", ad.slotCode);
                continue;
            }
            // Placements with any deliveryType other than 1, 2 or 5 are dropped.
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
        if (parallel.size() > 0) {
            new ParallelLoader<T>(parallel, timeout).load(this, listener, listener);
        } else {
            new WaterfallLoader<T>(waterfall, timeout).start(this, listener, listener);
        }
    }

    @Override
    public Integer keyOf(AD ad) {
        if(ad == null)
            return 0;
        else
            return ad.priority;
    }

    @Override
    public AD pickBest(List<AD> ads) {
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

    public static class BiddingThread<T> extends Thread {

        public final List<AD> ads;
        public final AdEvents.AdLoaderBase<T> listener;

        public BiddingThread(List<AD> ads, AdEvents.AdLoaderBase<T> listener) {
            this.ads = ads;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Requests run one after another on this thread. A success is handed to deliver;
            // failures are only logged.
            super.run();
            if (ads == null) {
                return;
            }
            for (AD ad : ads) {
                // Marks each bidding placement with validity 1 before its request is sent.
                ad.validity = 1L;
                new AdRequestTracker.AdStatsReporter(ad).reportAdStats("1");
                listener.requestAd(ad, new AdEvents.LoadListener<AD, T>() {
                    @Override
                    public void onSuccess(@NonNull AD ad, @NonNull T value) {
                        listener.deliver(ad, value);
                        Logger.log("BiddingAd-onSuccess: %s", ad.slotCode);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        Logger.log("BiddingAd-onFailed: %s %s", code, message);
                    }

                    @Override
                    public void onDefaultFailed() {
                        Logger.log("onDefaultFailed: ");
                    }
                });
            }
        }
    }
}
