/*
 * Request callback in which only onSucceed must be implemented, so a lambda fits; start, fail and
 * end default to doing nothing.
 */
package com.zenvalor.lib.http.model;

import okhttp3.Call;

public interface IHttpListener<T> {
    default void onStart(Call call) {
    }

    void onSucceed(T t);

    default void onFail(Exception e) {
    }

    default void onEnd(Call call) {
    }
}
