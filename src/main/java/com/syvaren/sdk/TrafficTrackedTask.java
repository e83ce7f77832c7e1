/*
 * Runs a RequestCallable as a FutureTask and turns its outcome into TaskCallback events. run tags
 * the thread's traffic stats and calls onStart before executing. When the task completes,
 * FutureTask calls done, which sends one of onResult, onCancel or onError and then onFinish.
 * cancel interrupts the task and also asks the callable to cancel its request.
 */
package com.syvaren.sdk;

import android.net.TrafficStats;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A task that is used to track traffic statics. It will record traffic statics for
 * particular and active tasks.
 */
public class TrafficTrackedTask<T extends Request2> extends FutureTask<String> implements CancellableTask {
    public final RequestCallable<T> callable;
    public final TaskCallback    listener;

    public TrafficTrackedTask(RequestCallable<T> callable, TaskCallback listener) {
        super(callable);
        this.callable  = callable;
        this.listener = listener;
    }

    @Override
    public void done() {
        try {
            // done runs only after completion, so get() returns at once; the callable's own
            // exception arrives wrapped in ExecutionException.
            listener.onResult(get());
        } catch (CancellationException e) {
            listener.onCancel();
        } catch (ExecutionException e) {
            Throwable reason = e.getCause();
            boolean isCancelled = isCancelled();
            if (isCancelled) {
                listener.onCancel();
            } else {
                // A non-Exception cause such as an Error is wrapped, so onError always gets an
                // Exception.
                if (reason instanceof Exception) {
                    listener.onError((Exception) reason);

                } else {
                    listener.onError(new Exception(reason));
                }
            }
        } catch (Exception e) {
            // This also catches anything thrown by onResult, so onError can follow onResult.
            if (isCancelled()) {
                listener.onCancel();
            } else {
                listener.onError(e);
            }
        }
        listener.onFinish();
    }

    @Override
    public void run() {
        // The thread id, cast to int, becomes the tag, so traffic on this thread is counted under
        // it.
        TrafficStats.setThreadStatsTag((int) Thread.currentThread().getId());
        listener.onStart();
        super.run();
    }

    @Override
    public void cancel() {
        // cancel(true) runs done at once, so onCancel and onFinish fire before cancelRequest is
        // called.
        cancel(true);
        callable.cancelRequest();
    }
}
