/*
 * Tracks reading time across page turns and manages an ad-free period, fanning events out to two
 * listener lists held by one shared instance. bindActivity ties the manager to an activity's
 * lifecycle, resets reading time, sends onStart and registers with TaskScheduler. onDestroy
 * notifies listeners, empties the ad-free list, cancels the timer and unregisters. setAdFreeTime
 * computes a new end timestamp, persists it with a start time in PreferenceStore, notifies start
 * or end and schedules a timer whose onEvent delivers onAdFreeEnd. getAdFreeRemainingTime reads
 * the persisted end back and clears it once it has passed.
 */
package com.zenvalor.module.pexin.function;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenvalor.module.pexin.bean.VipExpenses;
import com.zenvalor.module.pexin.loader.ADConfigLoader;

import java.util.Iterator;
import java.util.Vector;

import timer.TaskScheduler;

import app.refresh.util.PreferenceStore;

import app.support.Logger;

public class ReaderManager implements TaskScheduler.TimerListener, DefaultLifecycleObserver {
    /**
     * A page stay counts toward readingTime only when strictly between these two bounds in
     * milliseconds; both are public and mutable.
     */
    public static long minPageStayTime = 2000;
    public static long maxPageStayTime = 30000;
    public static final String adFreeTimeKey = "AdFreeTime";
    public static final String adFreeStartTimeKey = "AdFreeTime_S";
    /**
     * Created on first registration; this list alone receives gold, VIP, welfare and explicit
     * ad-free status events, besides page, start, destroy and timer events.
     */
    public Vector<ReadingStatusListener> adFreeListeners;
    /**
     * Absolute end of the ad-free period in epoch milliseconds; 0 means none, or not yet loaded
     * from preferences.
     */
    public long adFreeEndTime;
    public long lastPageChangeTime;
    /**
     * Holds "position-isNovel" of the last notified page, so a repeated notification for the same
     * page is dropped.
     */
    public String lastPageKey;
    public long readingTime;
    /**
     * Created on first registration; receives page, start, destroy and ad-free timer events.
     */
    public Vector<ReadingStatusListener> readingListeners;

    // Listeners override only the events they need.
    public interface ReadingStatusListener {
        default void onAdFreeEnd() {
        }

        default void onAdFreeStart() {
        }

        default void onGoldReward(int gold) {
        }

        default void onManagerDestroy() {
        }

        default void onPageChanged(int innerPosition, boolean isNovel) {
        }

        default void onStart(ComponentActivity activity) {
        }

        default void onVipOpen(VipExpenses vipExpenses) {
        }

        default void onWelfareTasksReceive() {
        }
    }

    /**
     * Private so the only instance is the one held by InstanceHolder.
     */
    private ReaderManager() {
        this.lastPageKey = "";
        this.readingTime = 0L;
        this.lastPageChangeTime = 0L;
        this.adFreeEndTime = 0L;
    }

    public static ReaderManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Only ad-free listeners hear about gold rewards; reading listeners are not called.
     */
    public void notifyGoldReward(int gold) {
        Vector<ReadingStatusListener> vector = this.adFreeListeners;
        if (vector != null) {
            Iterator<ReadingStatusListener> it = vector.iterator();
            while (it.hasNext()) {
                it.next().onGoldReward(gold);
            }
        }
    }

    // adListener true: registers with the ad-free listeners, otherwise with the reading listeners
    public void addListener(ReadingStatusListener listener, boolean adListener) {
        // Duplicates are skipped through contains, which uses equals, so the same listener is
        // never called twice per event.
        if (adListener) {
            if (this.adFreeListeners == null) {
                this.adFreeListeners = new Vector<>();
            }
            if (!this.adFreeListeners.contains(listener)) {
                this.adFreeListeners.add(listener);
                return;
            }
            return;
        }
        if (this.readingListeners == null) {
            this.readingListeners = new Vector<>();
        }
        if (!this.readingListeners.contains(listener)) {
            this.readingListeners.add(listener);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // Reading listeners are notified but kept, so they are still registered for the next
        // bindActivity.
        Vector<ReadingStatusListener> vector = this.readingListeners;
        if (vector != null) {
            Iterator<ReadingStatusListener> it = vector.iterator();
            while (it.hasNext()) {
                it.next().onManagerDestroy();
            }
        }
        Vector<ReadingStatusListener> vector2 = this.adFreeListeners;
        if (vector2 != null) {
            Iterator<ReadingStatusListener> it2 = vector2.iterator();
            // Ad-free listeners are removed while being notified, so they must register again
            // after destruction.
            while (it2.hasNext()) {
                it2.next().onManagerDestroy();
                it2.remove();
            }
            this.adFreeListeners.clear();
        }
        // Cancels the ad-free timer under the same id that setAdFreeTime starts and onEvent
        // checks, then stops receiving timer events.
        TaskScheduler.getInstance().cancel(-1718992708);
        TaskScheduler.getInstance().unregister(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override // timer.TaskScheduler.TimerListener
    public void onEvent(int id, Object obj) {
        // Only the ad-free timer id is handled. Both lists are told the period ended, whereas
        // notifyAdFreeStatus reaches only ad-free listeners.
        if (id == -1718992708) {
            Vector<ReadingStatusListener> vector = this.readingListeners;
            if (vector != null) {
                Iterator<ReadingStatusListener> it = vector.iterator();
                while (it.hasNext()) {
                    it.next().onAdFreeEnd();
                }
            }
            Vector<ReadingStatusListener> vector2 = this.adFreeListeners;
            if (vector2 != null) {
                Iterator<ReadingStatusListener> it2 = vector2.iterator();
                while (it2.hasNext()) {
                    it2.next().onAdFreeEnd();
                }
            }
        }
    }

    /**
     * Returns the end timestamp in epoch milliseconds, not a duration, or 0 when there is none.
     */
    public long getAdFreeRemainingTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // A stored start later than now, e.g. after the clock was set back, yields 0 without
        // changing state. With no stored start, the default equals now and the check passes.
        if (currentTimeMillis < PreferenceStore.getInstance().getLong(adFreeStartTimeKey, currentTimeMillis)) {
            return 0L;
        }
        long endTime = this.adFreeEndTime;
        // When the in-memory value is 0 it is loaded from preferences and returned as is; an
        // expired end is cleared from memory and both keys on a later call.
        if (endTime <= 0) {
            this.adFreeEndTime = PreferenceStore.getInstance().getLong(adFreeTimeKey, 0L);
        } else if (endTime < currentTimeMillis) {
            PreferenceStore.getInstance().putLong(adFreeStartTimeKey, 0L);
            PreferenceStore.getInstance().putLong(adFreeTimeKey, 0L);
            this.adFreeEndTime = 0L;
        }
        return this.adFreeEndTime;
    }

    public long getReadingTime() {
        return this.readingTime;
    }

    public void notifyVipOpen(VipExpenses vipExpenses) {
        Vector<ReadingStatusListener> vector = this.adFreeListeners;
        if (vector != null) {
            Iterator<ReadingStatusListener> it = vector.iterator();
            while (it.hasNext()) {
                it.next().onVipOpen(vipExpenses);
            }
        }
    }

    public void notifyAdFreeStatus(boolean isStart) {
        Vector<ReadingStatusListener> vector = this.adFreeListeners;
        if (vector != null) {
            Iterator<ReadingStatusListener> it = vector.iterator();
            while (it.hasNext()) {
                ReadingStatusListener next = it.next();
                if (isStart) {
                    next.onAdFreeStart();
                } else {
                    next.onAdFreeEnd();
                }
            }
        }
    }

    public void notifyPageChanged(int innerPosition, boolean isNovel) {
        // The key joins position and type, e.g. page 3 of a novel gives "3-true".
        if (!this.lastPageKey.equals(innerPosition + "-" + isNovel)) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - this.lastPageChangeTime;
            // With the default bounds, a 5000 ms stay is added, while 1500 ms or 40000 ms are not.
            // The first change after start finds lastPageChangeTime at 0, so the huge gap is never
            // counted.
            if (elapsed > minPageStayTime && elapsed < maxPageStayTime) {
                this.readingTime += elapsed;
            }
            this.lastPageChangeTime = currentTimeMillis;
            Vector<ReadingStatusListener> vector = this.readingListeners;
            if (vector != null) {
                Iterator<ReadingStatusListener> it = vector.iterator();
                while (it.hasNext()) {
                    it.next().onPageChanged(innerPosition, isNovel);
                }
            }
            Vector<ReadingStatusListener> vector2 = this.adFreeListeners;
            if (vector2 != null) {
                Iterator<ReadingStatusListener> it2 = vector2.iterator();
                while (it2.hasNext()) {
                    it2.next().onPageChanged(innerPosition, isNovel);
                }
            }
        }
        // Updated on every call, even when unchanged, so later calls compare with the latest page.
        this.lastPageKey = innerPosition + "-" + isNovel;
    }

    public void notifyWelfareTasksReceive() {
        Vector<ReadingStatusListener> vector = this.adFreeListeners;
        if (vector != null) {
            Iterator<ReadingStatusListener> it = vector.iterator();
            while (it.hasNext()) {
                it.next().onWelfareTasksReceive();
            }
        }
    }

    /**
     * time is in milliseconds; 0 falls back to applyAdLimit() minutes, e.g. 30 gives 1,800,000 ms.
     */
    public void setAdFreeTime(long time, boolean add) {
        Logger.d("setAdFreeTime: %s", time);
        if (time == 0) {
            time = ADConfigLoader.getInstance().applyAdLimit() * 60000L;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long adFreeRemainingTime = getAdFreeRemainingTime();
        // An active end is extended only when add is true, e.g. an end 10 minutes ahead plus 5
        // minutes gives 15 minutes ahead; otherwise the new period starts now.
        if (adFreeRemainingTime < currentTimeMillis || !add) {
            adFreeRemainingTime = currentTimeMillis;
        }
        long endTime = time + adFreeRemainingTime;
        this.adFreeEndTime = endTime;
        PreferenceStore.getInstance().putLong(adFreeTimeKey, this.adFreeEndTime);
        PreferenceStore.getInstance().putLong(adFreeStartTimeKey, System.currentTimeMillis());
        // Start is announced when the new end lies after now, otherwise end.
        notifyAdFreeStatus(endTime > currentTimeMillis);
        // The timer delay equals the time left until the new end, after which onEvent sends
        // onAdFreeEnd.
        TaskScheduler.getInstance().start(-1718992708, this.adFreeEndTime - currentTimeMillis, false, null);
    }

    /**
     * Each call adds this object as an observer of the given activity and restarts the
     * reading-time total at 0.
     */
    public void bindActivity(ComponentActivity activity) {
        activity.getLifecycle().addObserver(this);
        this.readingTime = 0L;
        Vector<ReadingStatusListener> vector = this.readingListeners;
        if (vector != null) {
            Iterator<ReadingStatusListener> it = vector.iterator();
            while (it.hasNext()) {
                it.next().onStart(activity);
            }
        }
        Vector<ReadingStatusListener> vector2 = this.adFreeListeners;
        if (vector2 != null) {
            Iterator<ReadingStatusListener> it2 = vector2.iterator();
            while (it2.hasNext()) {
                it2.next().onStart(activity);
            }
        }
        // Registration lets onEvent receive the ad-free timer; onDestroy undoes it.
        TaskScheduler.getInstance().register(this);
    }

    /**
     * The instance is built when this holder class is first initialized, i.e. on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static final ReaderManager instance = new ReaderManager();

        public static ReaderManager getInstance() {
            return instance;
        }
    }

    /**
     * Only the reading list is searched; a listener registered as an ad-free listener stays
     * registered.
     */
    public void removeOnReadingStatusChangeListener(ReadingStatusListener listener) {
        Vector<ReadingStatusListener> vector = this.readingListeners;
        if (vector != null) {
            vector.remove(listener);
        }
    }
}
