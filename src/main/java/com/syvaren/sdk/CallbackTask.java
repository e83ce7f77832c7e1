/*
 * Runs a Task on an executor thread as a FutureTask and reports its outcome to a RequestCallback.
 * run() tags the thread's network traffic and calls onStart before the task body executes. When
 * the future finishes, done() turns a result, a cancellation or a failure into onSuccess, onCancel
 * or onError, then calls onComplete. cancel() interrupts the work and then releases the task.
 */
package com.syvaren.sdk;

import android.net.TrafficStats;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackTask<T extends RequestSpec, S, F> extends FutureTask<HttpResponse<S, F>> implements CancellableTask {
    public final Task<T, S, F> task;
    public final RequestCallback<S, F> callback;

    public CallbackTask(Task<T, S, F> task, RequestCallback<S, F> callback) {
        super(task);
        this.task = task;
        this.callback = callback;
    }


    @Override
    public void run() {
        // Tags sockets opened on this thread with the thread id, so TrafficStats counts their
        // bytes under that tag; the long id is truncated to int.
        TrafficStats.setThreadStatsTag((int) Thread.currentThread().getId());
        callback.onStart();
        super.run();
    }

    @Override
    public void cancel() {
        // Interrupts the running thread if there is one; FutureTask then calls done(), which
        // reports onCancel, before the task is released.
        cancel(true);
        task.release();
    }

    @Override
    public void done() {
        // FutureTask calls done() once, after the task finishes or is cancelled, so get() returns
        // at once here instead of blocking.
        try {
            callback.onSuccess(get());
        } catch (CancellationException ce) {
            callback.onCancel();
        } catch (ExecutionException ee) {
            // The task's own failure arrives wrapped in the ExecutionException; anything thrown
            // that is not an Exception, such as an Error, is wrapped before it reaches onError.
            Throwable e = ee.getCause();
            if (isCancelled()) {
                callback.onCancel();
            } else {
                if (e instanceof Exception) {
                    callback.onError((Exception) e);
                } else {
                    // 放了个 Throwable，试图把所有的错误都能捕获到
                    callback.onError(new Exception(e));
                }
            }
        } catch (Exception e) {
            // This branch also receives an exception thrown by the callback's own onSuccess, which
            // is then reported through onError.
            if (isCancelled()) {
                callback.onCancel();
            } else {
                callback.onError(e);
            }
        }
        callback.onComplete();
    }
}
