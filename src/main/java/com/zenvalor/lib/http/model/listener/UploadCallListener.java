/*
 * Adapter for upload callbacks, built like the request adapter: byte progress, start, end and the
 * cached-flag success go to the interface's default bodies, while percent progress, failure and
 * plain success do nothing until a subclass overrides them.
 */
package com.zenvalor.lib.http.model.listener;

import com.hjq.http.listener.OnUpdateListener;

import okhttp3.Call;

/**
 *    desc   : 继承这个可以不用实现全部的回调
 */
public class UploadCallListener<T> implements OnUpdateListener<T> {

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onByteProgress(long currentBytes, long totalBytes) {
        OnUpdateListener.super.onByteProgress(currentBytes, totalBytes);
    }

    @Override
    public void onSucceed(Object result, boolean cached) {
        // The result arrives as Object and is cast unchecked to T before being handed on.
        OnUpdateListener.super.onSucceed((T) result, cached);
    }

    @Override
    public void onEnd(Call call) {
        OnUpdateListener.super.onEnd(call);
    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onStart(Call call) {
        OnUpdateListener.super.onStart(call);
    }

    @Override
    public void onSucceed(T result) {

    }
}
