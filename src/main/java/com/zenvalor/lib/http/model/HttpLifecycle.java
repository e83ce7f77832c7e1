/*
 * Static start, fail and end hooks that take an IHttpListener plus either the OkHttp Call or the
 * exception raised.
 */
package com.zenvalor.lib.http.model;

import okhttp3.Call;

// 回调的默认空实现
public final class HttpLifecycle<T> {

    public static void notifyStart(IHttpListener listener, Call call) {
    }

    public static void notifyFail(IHttpListener listener, Exception exc) {
    }

    public static void notifyEnd(IHttpListener listener, Call call) {
    }
}
