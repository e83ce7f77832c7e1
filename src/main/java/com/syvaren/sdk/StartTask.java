/*
 * Notifies the dispatcher's delegate that a request has started, as a Runnable that can be posted
 * to another thread.
 */
package com.syvaren.sdk;

/**
 * 通知请求开始。
 *
 */
public class StartTask implements Runnable {
    public final RequestManager2.CallbackDispatcher listener;

    public StartTask(RequestManager2.CallbackDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        RequestManager2.CallbackDispatcher.getDelegate(listener).onStart();
    }
}
