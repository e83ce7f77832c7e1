/*
 * Connects one HTTP request to UserCommentsFragment and carries a page number alongside it. Start,
 * end and failure are each handed to HttpLifecycle along with this listener. A success result is
 * cast to HttpData and given, with the fragment and page, to the static handleDeleteResult.
 */
package com.zenvalor.read.ui.fragment;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;

import okhttp3.Call;

public final class UserCommentsHttpListener implements IHttpListener {
    public final UserCommentsFragment fragment;
    /**
     * Fixed when the listener is built, so the handler receives the page as it was at that moment,
     * even if the fragment's own page changes later.
     */
    public final int page;

    @Override
    public void onFail(Exception exc) {
        HttpLifecycle.notifyFail(this, exc);
    }

    @Override
    public void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    public UserCommentsHttpListener(UserCommentsFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onSucceed(Object t) {
        UserCommentsFragment.handleDeleteResult(this.fragment, this.page, (HttpData) t);
    }

    @Override
    public void onEnd(Call call) {
        HttpLifecycle.notifyEnd(this, call);
    }
}
