/*
 * HTTP listener tied to one withdrawal activity. Start, end and failure notices go, with this
 * listener, to the shared lifecycle helper. A successful response is cast to HttpData and handed,
 * with the held activity, to its static handleUserData.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;

import okhttp3.Call;

public final class WithdrawalHttpListener implements IHttpListener {

    public final ActivityWithdrawal withdrawalActivity;

    public WithdrawalHttpListener(ActivityWithdrawal withdrawalActivity) {
        this.withdrawalActivity = withdrawalActivity;
    }

    @Override
    public void onEnd(Call callRef) {
        HttpLifecycle.notifyEnd(this, callRef);
    }

    @Override
    public void onFail(Exception errorRef) {
        HttpLifecycle.notifyFail(this, errorRef);
    }

    @Override
    public void onStart(Call callRef) {
        HttpLifecycle.notifyStart(this, callRef);
    }

    @Override
    public final void onSucceed(Object responseBody) {
        ActivityWithdrawal.handleUserData(withdrawalActivity, (HttpData) responseBody);
    }

}
