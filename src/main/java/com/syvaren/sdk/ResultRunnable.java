/*
 * Delivers a finished HttpResponse by calling onSuccess on the dispatcher's delegate when run, so
 * the delivery can be posted to another thread.
 */
package com.syvaren.sdk;

/**
 * 回调请求结果。
 *
 */
public class ResultRunnable implements Runnable {
    public final RequestManager2.CallbackDispatcher listener;
    public final HttpResponse result;

    public ResultRunnable(RequestManager2.CallbackDispatcher listener, HttpResponse response) {
        this.listener = listener;
        this.result = response;
    }

    @Override
    public void run() {
        RequestManager2.CallbackDispatcher.getDelegate(listener).onSuccess(result);
    }
}
