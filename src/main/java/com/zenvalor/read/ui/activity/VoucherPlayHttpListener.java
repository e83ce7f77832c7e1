/*
 * Connects one HTTP request to the voucher screen. Start, end and failure callbacks go to
 * HttpLifecycle's static notify methods together with this listener. A successful result goes to
 * the activity's static handleRedeemResult, along with the activity captured at construction.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.HttpLifecycle;
import com.zenvalor.lib.http.model.IHttpListener;

import okhttp3.Call;

// Hands successful responses back to the activity; the rest uses the listener defaults
public final class VoucherPlayHttpListener implements IHttpListener {
    public final VoucherPlayActivity activity;

    public VoucherPlayHttpListener(VoucherPlayActivity voucherPlayActivity) {
        this.activity = voucherPlayActivity;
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
        // The cast requires the request to deliver an HttpData; any other result type throws
        // ClassCastException here.
        VoucherPlayActivity.handleRedeemResult(this.activity, (HttpData) obj);
    }
}
