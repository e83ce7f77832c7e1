/*
 * Connects one HTTP request to MineInfoFragment. Start, end and failure are each handed to
 * HttpLifecycle along with this listener. A success result is cast to HttpData and given, with the
 * stored fragment, to the static MineInfoFragment.dispatchUserRefresh. A result of any other type
 * makes that cast throw.
 */
package com.zenvalor.read.ui.fragment;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;

import okhttp3.Call;

public final class MineInfoHttpListener implements IHttpListener {
    public final MineInfoFragment fragment;

    @Override
    public void onFail(Exception exc) {
        HttpLifecycle.notifyFail(this, exc);
    }

    @Override
    public void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    public MineInfoHttpListener(MineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSucceed(Object t) {
        MineInfoFragment.dispatchUserRefresh(this.fragment, (HttpData) t);
    }

    @Override
    public void onEnd(Call call) {
        HttpLifecycle.notifyEnd(this, call);
    }
}
