package com.zenvalor.lib.http.model;

import okhttp3.Call;

/**
 * The request lifecycle: onStart, then onSucceed or onFail, then onEnd. onStart, onFail and
 * onEnd default to HttpLifecycle's empty callbacks, so a listener may give onSucceed alone.
 */
public interface IHttpListener<T> {
    default void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    void onSucceed(T t);

    default void onFail(Exception e) {
        HttpLifecycle.notifyFail(this, e);
    }

    default void onEnd(Call call) {
        HttpLifecycle.notifyEnd(this, call);
    }
}
