package com.zenvalor.lib.http.model;

import okhttp3.Call;

/**
 * The request lifecycle: onStart, then onSucceed or onFail, then onEnd.
 */
public interface IHttpListener<T> {
    void onStart(Call call);

    void onSucceed(T t);

    void onFail(Exception e);

    void onEnd(Call call);
}
