// Stand-in for EasyHttp (com.hjq.http, not served here): a request's callbacks, all on the main thread: onStart, onSucceed or onFail, onEnd.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    default void onStart(Call call) {
    }

    /** cache is always false here: this stand-in keeps no cache. */
    default void onSucceed(T result, boolean cache) {
        onSucceed(result);
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
