/*
 * Extends the callback dispatcher so that, after the normal completion handling, the HttpRequest2
 * it holds is added to its RequestManager2's cache for reuse.
 */
package com.syvaren.sdk;

/**
 * 包装回调，用于把连接回收到缓存区。
 *
 */
public class ListenerTask extends RequestManager2.CallbackDispatcher {
    public final RequestManager2 owner;
    public final HttpRequest2 listener;

    public ListenerTask(RequestManager2 owner, RequestCallback callback, HttpRequest2 listener) {
        super(callback);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        // super runs first, so the caller's completion handling happens before the request is
        // cached.
        super.onComplete();
        RequestManager2.getCache(owner).add(listener);
    }
}
