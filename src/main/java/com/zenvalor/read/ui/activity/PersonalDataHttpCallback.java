/*
 * Stateless HTTP listener shared through one static instance. Start, end and failure are reported
 * to the common lifecycle helper. A successful body is cast to HttpData and passed to the static
 * forwardUpdateResult, which is given no activity reference.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;

import okhttp3.Call;

public final class PersonalDataHttpCallback implements IHttpListener {

    public static final PersonalDataHttpCallback instance = new PersonalDataHttpCallback();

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
        PersonalDataActivity.forwardUpdateResult((HttpData) responseBody);
    }

}
