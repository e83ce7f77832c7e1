/*
 * All results and each next serial step are posted to the main looper through handler. timeout is
 * used only by the mixed path.
 */
package com.syvaren.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Runs a position's strategy entries: serially (waterfall: the next entry is tried when one fails
 * or comes back empty, the last failure is reported when all fail) or mixed (all at once through
 * BatchLoader, the ranker picks the winner when all have answered or the time limit is up).
 */
public class LoadScheduler<O> {

    public final List<AdRequestConfig> items;
    public final long timeout;
    /**
     * Bound to the main looper, so the caller's callback always runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LoadScheduler(List<AdRequestConfig> items, long timeout) {
        this.items = items;
        this.timeout = timeout;
    }

    public void load(AdLoader<AdRequestConfig, O> loader, LoadCallback<AdRequestConfig, O> callback) {
        next(0, loader, callback, 0, "");
    }

    public void load(Ranker<AdRequestConfig, O> ranker, AdLoader<AdRequestConfig, O> loader,
                     LoadCallback<AdRequestConfig, O> callback) {
        new BatchLoader<AdRequestConfig, O>(items, timeout).start(ranker, loader, callback);
    }

    void next(int index, AdLoader<AdRequestConfig, O> loader, LoadCallback<AdRequestConfig, O> callback,
              int lastCode, String lastMessage) {
        // A null or fully used list ends the run. A null callback still lets every entry be tried,
        // but the result is dropped.
        if (items == null || index >= items.size()) {
            if (callback == null) return;
            // A last code of 0 means no failure was seen, so the run ends as empty; a failure
            // reported with code 0 also ends as empty.
            if (lastCode != 0) {
                callback.onFailed(lastCode, lastMessage);
            } else {
                callback.onEmpty();
            }
            return;
        }
        AdRequestConfig item = items.get(index);
        loader.load(item, new LoadCallback<AdRequestConfig, O>() {
            // Ignores any callback after the first one from the same entry, so one entry cannot
            // start the next step twice.
            boolean done;

            @Override
            public void onSuccess(@NonNull AdRequestConfig key, @NonNull O value) {
                if (done) return;
                done = true;
                if (callback != null) handler.post(() -> callback.onSuccess(key, value));
            }

            @Override
            public void onFailed(int code, String message) {
                if (done) return;
                done = true;
                AdLogger.warn("串行加载失败==> " + item.getAdType() + ", code: " + code + ", " + message);
                // Posting rather than calling next directly keeps the stack flat and starts the
                // next entry on the main thread.
                handler.post(() -> next(index + 1, loader, callback, code, message));
            }

            @Override
            public void onEmpty() {
                if (done) return;
                done = true;
                // Keeps the earlier failure: if entry A fails with code 7 and entry B is empty,
                // the run ends with onFailed(7, ...).
                handler.post(() -> next(index + 1, loader, callback, lastCode, lastMessage));
            }
        });
    }
}
