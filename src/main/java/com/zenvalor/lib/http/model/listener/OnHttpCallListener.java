package com.zenvalor.lib.http.model.listener;

import okhttp3.Call;

import callback.HttpCallbackHelper;
import com.hjq.http.listener.OnHttpListener;

/**
 *    desc   : 继承这个可以不用实现全部的回调
 */
public class OnHttpCallListener<T> implements OnHttpListener<T> {

    /**
     * onSucceed(Object, boolean), onEnd and onStart pass this to HttpCallbackHelper. An override
     * that skips super drops that call. onFail and onSucceed(T) are empty.
     */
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
