/*
 * Loads items in a chain until one succeeds, reporting at most one outcome through the listener
 * set in start or resume. With a key function, start groups the items by its ecpmOf value and
 * sorts the group numbers in ascending order. It then runs one group at a time through a
 * ParallelLoader and moves to the next group only when a group fails. Without a key function, and
 * always in resume, it takes items one by one from the head of the list. A main-thread timeout
 * marks the run cancelled and reports code 1002, and every step checks that flag first.
 */
package com.zenvalor.module.pexin.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.loader.AdLoadCallback;
import ad.loader.AdRequester;
import ad.loader.BidSelector;

/**
 * 分组递归加载器
 * <p>
 * 先按group分成多组，不同组间顺序调用，同组间并行调用
 * 当第一个调用成功时，则放弃其他item的调用
 * <p>
 * 当前组的第一调用成功，则放弃其他未开始的组
 */
public class GroupedLoader<I, O> {

    /**
     * Set by the timeout handler, and reset by resume and by start when timeoutMillis is positive;
     * once set, callbacks that arrive late are dropped.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * The caller's own list: the flat chain removes from its head, so it shrinks as items are
     * tried and resume carries on from what is left.
     */
    private final List<I> items;
    private final long timeoutMillis;
    private final Handler timeoutHandler;
    /**
     * ecpmOf gives the group number; the same object is handed to each ParallelLoader to pick the
     * best result of a group.
     */
    private BidSelector<I> keyFunction;
    /**
     * Cleared right after it reports, so later reports from these paths find it null and stay
     * silent.
     */
    private AdLoadCallback<I, O> listener = null;
    /**
     * Filled only when a key function is given; without one, start() loads the flat list in order.
     */
    private Map<Integer, List<I>> groups;// key:groupId; value:List of items group by groupId
    /**
     * Group numbers in ascending order; each group load removes the head, so the list holds only
     * the groups not yet tried.
     */
    private List<Integer> keys;

    public GroupedLoader(List<I> items, long timeoutMillis) {
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        // Bound to the main looper, so the timeout is reported on the main thread.
        this.timeoutHandler = new TimeoutHandler<>(this);
    }

    /**
     * A group's outcome comes back through a StepCallback with advanceGroup true, so a failure or
     * no-ad moves on to the next group.
     */
    private void loadGroup(List<I> all, @Nullable AdRequester<I, O> loader) {
        if (cancelled.get()) {
            return;
        }
        if (loader == null) {
            return;
        }
        // 调用并行加载器加载每个分组，同分组内并行调用接口
        ParallelLoader<I, O> parallel = new ParallelLoader<I, O>(all, timeoutMillis);
        parallel.load(keyFunction, loader, new StepCallback<>(this, loader, true));
    }

    /**
     * When nothing is left to try, the failing call's code and message go to the listener.
     * Example: groups 1 and 5; group 1 fails, keys becomes [5] and group 5 loads; group 5 fails,
     * keys is empty and onFailed gets group 5's code.
     */
    private void handleFailure(int code, String msg, @Nullable AdRequester<I, O> loader, boolean advanceGroup) {
        if (cancelled.get()) {
            return;
        }

        if (advanceGroup) {
            if (keys.isEmpty()) {
                if (listener != null) {
                    listener.onFailed(code, msg);
                    listener = null;
                }
                return;
            }
            int key = -1;
            try {
                key = keys.remove(0);
            } catch (Throwable e) {
            }
            loadGroup(groups.get(key), loader);
        } else {
            if (items.isEmpty()) {
                if (listener != null) {
                    listener.onFailed(code, msg);
                    listener = null;
                }
                return;
            }
            loadNext(loader);
        }
    }

    private void onSuccess(@NonNull I item, @NonNull O ret) {
        if (cancelled.get()) {
            return;
        }
        if (listener != null) {
            listener.onSuccess(item, ret);
            listener = null;
        }
    }

    /**
     * Each failure routes back here through handleFailure until the list is empty; callers check
     * that items is not empty before the head is removed.
     */
    private void loadNext(@Nullable AdRequester<I, O> loader) {
        if (cancelled.get()) {
            return;
        }
        if (loader == null) {
            return;
        }
        I item = items.remove(0);
        // A null entry reports as having no ad, so the chain moves on to the next item.
        if (item == null) {
            handleFailure(0, "", loader, false);
            return;
        }
        loader.load(item, new StepCallback<>(this, loader, false));
    }

    /**
     * With no items it reports onNoAd at once. With a null loader the groups are still built, but
     * nothing loads and no report follows.
     */
    public void start(@Nullable BidSelector<I> fetcher, @Nullable AdRequester<I, O> loader, AdLoadCallback<I, O> listener) {
        this.keyFunction = fetcher;
        this.listener = listener;
        // 入参检查
        if (items == null || items.isEmpty()) {
            if (this.listener != null) {
                this.listener.onNoAd();
                this.listener = null;
            }
            keyFunction = null;
            return;
        }

        // 按group值分组
        if (keyFunction != null) {
            groups = new HashMap<>();
            for (int i = 0; i < items.size(); i++) {
                I item = items.get(i);
                int groupId = keyFunction.ecpmOf(item);
                List<I> list = groups.get(groupId);
                if (list == null) {
                    list = new ArrayList<>();
                    groups.put(groupId, list);
                }
                list.add(item);
            }

            // group排序，key为组号，值越小越先调用
            keys = new ArrayList<Integer>(groups.keySet());
            Collections.sort(keys, new Comparator<Integer>() {
                @Override
                public int compare(Integer integer, Integer t1) {
                    return integer - t1;
                }
            });
        }

        // 开始调用,如果超时则直接放弃
        if (loader != null) {
            // 启动超时计时器
            if (timeoutMillis > 0) {
                cancelled.set(false);
                // Drops a timeout still queued from an earlier run before a new one is armed.
                timeoutHandler.removeMessages(0);
                timeoutHandler.sendEmptyMessageDelayed(0, timeoutMillis);
            }
            // 加载第一个分组.取分组数据，处理分组数据
            if (keyFunction == null) {
                loadNext(loader);
                return;
            }
            // keys is never empty here, because a non-empty item list yields at least one group.
            int key = keys.remove(0);
            loadGroup(groups.get(key), loader);
        }
    }

    /**
     * Always uses the flat chain over the items still in the list, even after a grouped start, and
     * clears cancelled so a timed-out run can go on.
     */
    public void resume(@Nullable AdRequester<I, O> loader, AdLoadCallback<I, O> listener) {
        this.listener = listener;
        cancelled.set(false);
        // 入参检查
        if (items == null || items.isEmpty()) {
            if (this.listener != null) {
                this.listener.onNoAd();
                this.listener = null;
            }
            return;
        }

        if (loader != null) {
            if (timeoutMillis > 0) {
                timeoutHandler.removeMessages(0);
                timeoutHandler.sendEmptyMessageDelayed(0, timeoutMillis);
            }
            loadNext(loader);
        }
    }

    private static class TimeoutHandler<I, O> extends Handler {
        /**
         * A soft reference, so a queued message does not keep the loader strongly reachable; once
         * it is cleared, the message is ignored.
         */
        private SoftReference<GroupedLoader<I, O>> loaderRef;

        TimeoutHandler(GroupedLoader<I, O> loader) {
            super(Looper.getMainLooper());
            loaderRef = new SoftReference<GroupedLoader<I, O>>(loader);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            GroupedLoader<I, O> loader = loaderRef.get();
            if (loader == null) {
                return;
            }
            // The flag is set before the report, so steps still in flight stop at their cancelled
            // check.
            loader.cancelled.set(true);
            if (loader.listener != null) {
                loader.listener.onFailed(1002, "加载超时！");
                loader.listener = null;
            }
        }
    }

    /**
     * A one-shot bridge from one load call back to its owner: the first outcome clears owner, so
     * repeated callbacks do nothing.
     */
    private static class StepCallback<I, O> implements AdLoadCallback<I, O> {
        private GroupedLoader<I, O> owner;
        private AdRequester<I, O> itemLoader;
        private boolean advance = true;// advance Group failure

        private StepCallback(GroupedLoader<I, O> owner, AdRequester<I, O> loader, boolean advanceGroup) {
            this.owner = owner;
            this.itemLoader = loader;
            this.advance = advanceGroup;
        }

        @Override
        public void onNoAd() {
            // No ad counts as a failure with code 0, so the chain moves on to the next item or
            // group.
            onFailed(0, "");
        }

        @Override
        public void onSuccess(@NonNull I item, @NonNull O ret) {
            if (owner == null) {
                return;
            }
            owner.onSuccess(item, ret);
            owner = null;
        }

        @Override
        public void onFailed(int code, String msg) {
            if (owner == null) {
                return;
            }
            owner.handleFailure(code, msg, itemLoader, advance);
            owner = null;
            itemLoader = null;
        }
    }

}
