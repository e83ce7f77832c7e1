// Stand-in for EasyHttp (com.hjq.http, not served here): an OnHttpListener whose callbacks all do nothing, so callers override only the ones they need.
package com.hjq.http.listener;

import okhttp3.Call;

public class HttpCallback<T> implements OnHttpListener<T> {

    @Override
    public void onStart(Call call) {
    }

    @Override
    public void onSucceed(T result) {
    }

    @Override
    public void onFail(Exception e) {
    }

    @Override
    public void onEnd(Call call) {
    }
}
