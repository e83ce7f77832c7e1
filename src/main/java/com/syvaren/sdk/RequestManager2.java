/*
 * Runs HTTP requests on the shared IO executor and tracks the asynchronous ones in a CallbackCache
 * keyed by the tag or request object. Each submitRequest pairs a worker (SyncRequest for tags,
 * StreamResponseHandler for HttpRequest2) with a callback-side task inside a CallbackTask,
 * registers it, then executes it. executeRequest runs the same worker synchronously on the
 * caller's thread. CallbackDispatcher moves each callback event onto the callback executor.
 */
package com.syvaren.sdk;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * @info: 请求管理器
 */
public class RequestManager2 {
    public static RequestManager2 instance = null;

    public static CallbackCache getCache(RequestManager2 manager) {
        return manager.cache;
    }

    /**
     * Lazily creates the single shared manager. The second null check inside the lock stops two
     * threads that both saw null from creating two instances.
     */
    public static RequestManager2 getInstance() {
        if (instance == null) {
            synchronized (RequestManager2.class) {
                if (instance == null) {
                    instance = new RequestManager2();
                }
            }
        }
        return instance;
    }

    public final Executor executor;
    public final CallbackCache cache = new CallbackCache();

    public RequestManager2() {
        executor = ThreadPools.getInstance().getIoExecutor();
    }

    public <S, F> CancellableTask submitRequest(RequestTag tag, RequestCallback<S, F> callback) {
        CallbackTask task = new CallbackTask<>(
                new SyncRequest<>(tag, callback.getSucceedType(), callback.getFailedType()),
                new SyncRequestTask(this, callback, tag));
        // The task is registered before execution, so the key is already in the cache when the
        // task can run and cancel can find it.
        cache.put(tag, task);
        executor.execute(task);
        return task;
    }

    public <S, F> HttpResponse<S, F> executeRequest(RequestTag tag, Type succeedType, Type failedType) throws Exception {
        // Blocks the calling thread and propagates any exception instead of routing it to a
        // callback.
        return new SyncRequest<S, F>(tag, succeedType, failedType).call();
    }

    public <S, F> CancellableTask submitRequest(HttpRequest2 request, RequestCallback<S, F> callback) {
        CallbackTask task = new CallbackTask<>(
                new StreamResponseHandler<S, F>(request, callback.getSucceedType(), callback.getFailedType()),
                new ListenerTask(this, callback, request));
        cache.put(request, task);
        executor.execute(task);
        return task;
    }

    public <S, F> HttpResponse<S, F> executeRequest(HttpRequest2 request, Type succeedType, Type failedType) throws Exception {
        return new StreamResponseHandler<S, F>(request, succeedType, failedType).call();
    }

    public void cancel(Object request) {
        // Cancelling only removes the entry stored under the same tag or request object; its
        // effect on a running task depends on CallbackCache.
        cache.remove(request);
    }

    /**
     * 用于切换回调线程
     */
    public static class CallbackDispatcher<S, F> extends RequestCallback<S, F> {
        public final RequestCallback<S, F> delegate;
        public final Executor executor;

        public CallbackDispatcher(RequestCallback<S, F> delegate) {
            this.delegate = delegate;
            this.executor = ThreadPools.getInstance().getCallbackExecutor();
        }

        public static RequestCallback getDelegate(CallbackDispatcher dispatcher) {
            return dispatcher.delegate;
        }

        @Override
        public Type getFailedType() {
            return delegate.getFailedType();
        }

        @Override
        public Type getSucceedType() {
            return delegate.getSucceedType();
        }

        @Override
        public void onCancel() {
            // A null delegate turns every event into a no-op. Otherwise each event is wrapped in
            // its own task object and posted to the callback executor, so the delegate receives
            // events there rather than on the thread that raised them.
            if (delegate == null) {
                return;
            }
            executor.execute(new CancelTask(this));
        }

        @Override
        public void onStart() {
            if (delegate == null) {
                return;
            }
            executor.execute(new StartTask(this));
        }

        @Override
        public void onSuccess(HttpResponse<S, F> response) {
            if (delegate == null) {
                return;
            }
            executor.execute(new ResultRunnable(this, response));
        }

        @Override
        public void onError(Exception e) {
            if (delegate == null) {
                return;
            }
            executor.execute(new ErrorTask(this, e));
        }

        @Override
        public void onComplete() {
            if (delegate == null) {
                return;
            }
            executor.execute(new FinishTask(this));
        }
    }
}
