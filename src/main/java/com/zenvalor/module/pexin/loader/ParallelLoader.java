/*
 * Starts a load for every item at once on a shared executor and reports a single combined outcome.
 * Each finished call decrements a pending counter, and successes are stored in a map keyed by
 * item. Whichever comes first of the last call finishing or the timeout posts a message to the
 * main-thread handler. The handler marks the run cancelled and asks the selector for the best
 * stored item. It reports that item's result, or else a failure or no-ad.
 */
package com.zenvalor.module.pexin.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import ad.loader.AdLoadCallback;
import ad.loader.AdRequester;
import ad.loader.BidSelector;
import app.support2.ExecutorHolder;

/**
 * 并行线程加载器
 * 按item顺序开始进行接口调用，当第一个调用成功时，后续的调用失败也算成功
 */
public class ParallelLoader<I, O> {

    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final List<I> items;
    private final long timeoutMillis;
    /**
     * Set to the item count in load; the call that brings it to zero posts the result message.
     */
    private final AtomicInteger pending = new AtomicInteger(); // 未完成数量
    private final Handler timeoutHandler;
    /**
     * Concurrent map, because callbacks may arrive on executor threads while the main-thread
     * handler reads it.
     */
    private final ConcurrentMap<I, O> results = new ConcurrentHashMap<>();
    /**
     * Picks the reported item from the successful ones; when it is null no success is ever
     * reported, even if some calls succeeded.
     */
    private BidSelector<I> batchFetcher;
    private AdLoadCallback<I, O> listener = null;

    public ParallelLoader(List<I> items, long timeoutMillis) {
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.timeoutHandler = new ResultHandler<>(this);
    }


    public void load(@Nullable BidSelector<I> fetcher, @Nullable AdRequester<I, O> loader, AdLoadCallback<I, O> listener) {
        this.batchFetcher = fetcher;
        this.listener = listener;
        cancelled.set(false);
        if (items == null || items.isEmpty()) {
            if (this.listener != null) {
                this.listener.onNoAd();
            }
            return;
        }

        if (timeoutMillis > 0) {
            // The timeout message has a null obj, so if nothing is selected the handler reports
            // onNoAd rather than onFailed.
            timeoutHandler.sendEmptyMessageDelayed(0, timeoutMillis);
        }

        pending.set(items.size());
        for (int i = 0; i < items.size(); i++) {
            try {
                // If the executor rejects or throws, the item is loaded on the calling thread
                // instead, so pending can still reach zero.
                ExecutorHolder.getInstance().execute(new LoadTask<>(items.get(i), loader, this));
            } catch (Throwable t) {
                loadItem(items.get(i), loader);
            }
        }
    }

    /**
     * The message carries the code and text of the last call to finish. Example: three items where
     * two fail with codes 7 and 9, 9 last, and one succeeds; with no item selected the handler
     * reports onFailed(9, msg).
     */
    private final void notifyDone(int code, String msg) {
        if (cancelled.get())
            return;
        int remaining = pending.decrementAndGet();
        if (remaining == 0) {
            timeoutHandler.removeMessages(0);
            Message message = Message.obtain();
            message.what = 0;
            message.arg1 = code;
            message.obj = msg;
            timeoutHandler.sendMessage(message);
        }
    }

    private final boolean isCancelled() {
        return cancelled.get();
    }

    /**
     * Every path here, and every callback, ends in exactly one notifyDone.
     */
    private final void loadItem(I item, @Nullable AdRequester<I, O> loader) {
        if (isCancelled())
            return;
        // A null item or loader reports as having no ad, so pending still reaches zero.
        if (loader == null || item == null) {
            notifyDone(0, "");
            return;
        }
        loader.load(item, new AdLoadCallback<I, O>() {
            @Override
            public void onNoAd() {
                notifyDone(0, "");
            }

            @Override
            public void onSuccess(@NonNull I item, @NonNull O ret) {
                results.put(item, ret);
                notifyDone(0, "");
            }

            @Override
            public void onFailed(int code, String msg) {
                notifyDone(code, msg);
            }
        });
    }

    /**
     * Handles both the timeout message and the completion message; both use what 0.
     */
    private static class ResultHandler<I, O> extends Handler {
        private SoftReference<ParallelLoader<I, O>> loaderRef;

        ResultHandler(ParallelLoader<I, O> loader) {
            super(Looper.getMainLooper());
            loaderRef = new SoftReference<ParallelLoader<I, O>>(loader);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ParallelLoader<I, O> loader = loaderRef.get();
            if (loader == null) {
                return;
            }
            // Marks the run done so later notifyDone calls return early and post nothing more.
            loader.cancelled.set(true);
            if (loader.listener == null) {
                return;
            }
            I item = null;
            if (loader.batchFetcher != null) {
                // The selector works on a snapshot of the successful items taken on the main
                // thread.
                item = loader.batchFetcher.selectBest(new ArrayList<>(loader.results.keySet()));
            }
            try {
                if (item != null) {
                    // A missing result makes requireNonNull throw, and the catch below reports
                    // that as code 1005.
                    loader.listener.onSuccess(item, Objects.requireNonNull(loader.results.get(item)));
                } else {
                    if (msg.obj instanceof String) {
                        loader.listener.onFailed(msg.arg1, (String) msg.obj);
                    } else {
                        loader.listener.onNoAd();
                    }
                }
            } catch (Exception e) {
                loader.listener.onFailed(1005, e.getMessage());
            }
            // Stored results are dropped once reported.
            loader.results.clear();
        }
    }

    /**
     * Handed to the executor as a task, and its run loads one item through the owner.
     */
    private static class LoadTask<I, O> extends Thread {
        private final I item;
        private final AdRequester<I, O> itemLoader;
        private final ParallelLoader<I, O> owner;

        private LoadTask(I item, AdRequester<I, O> loader, ParallelLoader<I, O> owner) {
            this.item = item;
            this.itemLoader = loader;
            this.owner = owner;
        }

        @Override
        public void run() {
            if (owner != null) {
                owner.loadItem(item, itemLoader);
            }
        }
    }
}
