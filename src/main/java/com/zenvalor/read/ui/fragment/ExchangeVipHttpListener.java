/*
 * Connects one HTTP request to ExchangeVipFragment. Start, end and failure are each handed to
 * HttpLifecycle along with this listener. A success result is cast to HttpData and passed to the
 * fragment's onExchangeInfo method. A result of any other type makes that cast throw
 * ClassCastException.
 */
package com.zenvalor.read.ui.fragment;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;

import okhttp3.Call;

public final class ExchangeVipHttpListener implements IHttpListener {
    public final ExchangeVipFragment fragment;

    @Override
    public void onFail(Exception exc) {
        HttpLifecycle.notifyFail(this, exc);
    }

    @Override
    public void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    public ExchangeVipHttpListener(ExchangeVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSucceed(Object t) {
        this.fragment.onExchangeInfo((HttpData) t);
    }

    @Override
    public void onEnd(Call call) {
        HttpLifecycle.notifyEnd(this, call);
    }
}
