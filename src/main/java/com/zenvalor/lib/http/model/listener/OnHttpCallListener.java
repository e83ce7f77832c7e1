/*
 * Adapter for request callbacks: start, end and the cached-flag success go to the interface's
 * default bodies, while failure and plain success do nothing, so a subclass overrides only what it
 * handles.
 */
package com.zenvalor.lib.http.model.listener;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 *    desc   : 继承这个可以不用实现全部的回调
 */
public class OnHttpCallListener<T> implements OnHttpListener<T> {

    @Override
    public void onSucceed(Object result, boolean cached) {
        OnHttpListener.super.onSucceed((T) result, cached);
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

    @Override
    public void onSucceed(T result) {

    }
}
