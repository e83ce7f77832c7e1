/*
 * Connects one HTTP request to ExchangeVipFragment. The start, end and failure callbacks do not
 * touch the fragment: each is handed to HttpLifecycle together with this listener. Only onSucceed
 * reaches the fragment, through its onExchangeResult method. The success result is cast to
 * HttpData first, so a result of any other type throws ClassCastException.
 */
package com.zenvalor.read.ui.fragment;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;

import okhttp3.Call;

/**
 * Passes a successful exchange response to ExchangeVipFragment's result handler, which reloads the
 * exchange info.
 */
public final class ExchangeVipDataListener implements IHttpListener {
    public final ExchangeVipFragment fragment;

    @Override
    public void onFail(Exception exc) {
        HttpLifecycle.notifyFail(this, exc);
    }

    @Override
    public void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    public ExchangeVipDataListener(ExchangeVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSucceed(Object t) {
        this.fragment.onExchangeResult((HttpData) t);
    }

    @Override
    public void onEnd(Call call) {
        HttpLifecycle.notifyEnd(this, call);
    }
}
