/*
 * Base for request bodies that can report results while being written. Subclasses write their
 * content in writeBody, and writeTo routes that output through a ProgressWriter whenever a
 * listener is set. setListener wraps the callback in ExecutorListener, which posts each result as
 * a NotifyTask onto the delivery executor from ThreadPools, so the caller's callback runs there
 * rather than on the writing thread.
 */
package com.syvaren.sdk;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class BodyWriter<T extends StreamWritable> implements StreamWritable {

    public ResultCallback<T> listener;

    public void setListener(ResultCallback<T> listener) {
        this.listener = new ExecutorListener<>(listener);
    }

    @Override
    public final void writeTo(OutputStream stream) throws IOException {
        if (listener != null) {
            writeBody(new ProgressWriter(stream, this, listener));
        } else {
            writeBody(stream);
        }
    }

    public abstract void writeBody(OutputStream stream) throws IOException;

    /** Forwards results to the wrapped callback on the delivery executor. */
    public static class ExecutorListener<T extends StreamWritable> implements ResultCallback<T> {

        public final ResultCallback<T> delegate;
        public final Executor executor;

        public ExecutorListener(ResultCallback<T> delegate) {
            this.delegate = delegate;
            // The executor is fetched once at construction, so every result from this listener
            // goes to the same executor.
            this.executor = ThreadPools.getInstance().getDeliveryExecutor();
        }

        public static ResultCallback getDelegate(ExecutorListener listener) {
            return listener.delegate;
        }

        @Override
        public void onResult(T data, int code) {
            // Returns at once; the delegate is called later on the executor.
            executor.execute(new NotifyTask(this, data, code));
        }
    }
}
