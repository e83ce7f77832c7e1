/*
 * Runs one HTTP request through an interceptor chain and lets another thread cancel it. execute
 * copies the shared interceptors from ThreadPools, appends a fresh ConnectInterceptor last and
 * starts a RealChain at index 0. cancel sets a flag and cancels that connect step if one exists.
 * start hands a CancelRunnable to the shared cached thread pool, which only calls cancel.
 */
package com.syvaren.sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * {@link BaseHttpRequest} 的工作实现，用于发起请求和读取响应。
 *
 */
public class Call2 {

    public static final Executor executor = Executors.newCachedThreadPool();

    public final BaseHttpRequest request;
    public ConnectInterceptor currentTask;
    public boolean executed;
    public boolean canceled;

    /**
     * @param request 请求对象。
     */
    public Call2(BaseHttpRequest request) {
        this.request = request;
    }

    /**
     * 在后台线程异步取消请求。
     */
    public void start() {
        executor.execute(new CancelRunnable(this));
    }

    /**
     * 取消请求，回收请求连接的线程。
     */
    public void cancel() {
        // The flag makes repeated cancels do nothing after the first one.
        if (!canceled) {
            canceled = true;
            if (currentTask != null) {
                currentTask.cancel();
            }
        }
    }

    /**
     * 后台线程阻塞执行。
     *
     * @return 响应对象。
     * @throws IOException 连接请求过程异常，包括响应超时、网络异常。
     */
    public Response2 execute() throws IOException {
        if (canceled) {
            throw new CancellationException("The request has been cancelled.");
        }
        executed = true;
        // The shared list is copied so that appending this call's connect step never changes the
        // interceptors other calls see.
        List<Interceptor2> mutableInterceptors = new ArrayList<>(
                ThreadPools.getInstance().getInterceptors());
        // 连接拦截器保存为成员变量，以便 cancel 时取消连接。
        currentTask = new ConnectInterceptor();
        mutableInterceptors.add(currentTask);
        Chain chain = new RealChain(mutableInterceptors, 0, request, this);
        try {
            return chain.proceed(request);
        } catch (Exception throwable) {
            // Any failure after cancellation is reported as CancellationException, which is
            // unchecked and so escapes even though the signature declares only IOException.
            if (canceled) {
                throw new CancellationException("The request has been cancelled.");
            }
            throw throwable;
        }
    }

    /**
     * 判断请求是否取消。
     *
     * @return 是否为取消状态。true，已取消；false，未取消。
     */
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * 判断是否已开始执行。
     *
     * @return true，已开始执行；false，未执行。
     */
    public boolean isExecuted() {
        return executed;
    }
}
