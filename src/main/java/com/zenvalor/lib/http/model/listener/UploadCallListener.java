package com.zenvalor.lib.http.model.listener;

import okhttp3.Call;

import callback.HttpCallbackHelper;
import callback.ReplyLikeHttpCallback;
import callback.InsertAdManager;

/**
 *    desc   : 继承这个可以不用实现全部的回调
 */
public class UploadCallListener<T> implements InsertAdManager<T> {

    /**
     * onByteProgress passes this to ReplyLikeHttpCallback, and onSucceed(Object, boolean), onEnd
     * and onStart pass it to HttpCallbackHelper. Overriding them without super drops the
     * forwarding. The other callbacks are empty.
     */
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onByteProgress(long currentBytes, long totalBytes) {
        ReplyLikeHttpCallback.onByteProgress(this, currentBytes, totalBytes);
    }

    @Override
    public void onSucceed(Object result, boolean cached) {
        HttpCallbackHelper.onSucceed(this, result, cached);
    }

    @Override
    public void onEnd(Call call) {
        HttpCallbackHelper.onEnd(this, call);
    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onStart(Call call) {
        HttpCallbackHelper.onStart(this, call);
    }

    @Override
    public void onSucceed(T result) {

    }
}
