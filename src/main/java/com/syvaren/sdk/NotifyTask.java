/*
 * Runnable that hands one result and its code to the callback wrapped inside a
 * BodyWriter.ExecutorListener, which queues it on its executor so the callback runs there.
 */
package com.syvaren.sdk;

public class NotifyTask implements Runnable {

    public final BodyWriter.ExecutorListener listener;
    public final StreamWritable data;
    public final int index;

    public NotifyTask(BodyWriter.ExecutorListener listener, StreamWritable data, int index) {
        this.listener = listener;
        this.data = data;
        this.index = index;
    }

    @Override
    public void run() {
        BodyWriter.ExecutorListener.getDelegate(listener).onResult(data, index);
    }
}
