/*
 * Connects one HTTP request to the book detail screen. Start, end and failure callbacks go to
 * HttpLifecycle's static notify methods together with this listener. A successful result goes to
 * the activity's static onShelfRemovedFor, along with the activity captured at construction.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.http.model.HttpLifecycle;
import com.zenvalor.lib.http.model.IHttpListener;

import okhttp3.Call;

// Hands successful responses back to the activity; the rest uses the listener defaults
public final class BookDetailHttpListener implements IHttpListener {
    public final BookDetailActivity activity;

    public BookDetailHttpListener(BookDetailActivity bookDetailActivity) {
        this.activity = bookDetailActivity;
    }

    @Override // com.zenvalor.lib.http.model.IHttpListener
    public void onEnd(Call call) {
        HttpLifecycle.notifyEnd(this, call);
    }

    @Override // com.zenvalor.lib.http.model.IHttpListener
    public void onFail(Exception exc) {
        HttpLifecycle.notifyFail(this, exc);
    }

    @Override // com.zenvalor.lib.http.model.IHttpListener
    public void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    @Override // com.zenvalor.lib.http.model.IHttpListener
    public final void onSucceed(Object obj) {
        // The result is passed on uncast, so the activity's handler decides its type.
        BookDetailActivity.onShelfRemovedFor(this.activity, obj);
    }
}
