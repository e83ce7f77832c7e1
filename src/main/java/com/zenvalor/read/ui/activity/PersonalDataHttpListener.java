/*
 * HTTP listener tied to one personal data activity. Request start, end and failure go, with this
 * listener, to the shared lifecycle helper. Only success reaches the activity, whose static
 * passSaveResult receives the held instance.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;

import okhttp3.Call;

public final class PersonalDataHttpListener implements IHttpListener {

    public final PersonalDataActivity personalDataActivity;

    public PersonalDataHttpListener(PersonalDataActivity personalDataActivity) {
        this.personalDataActivity = personalDataActivity;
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
        // The body is cast to raw HttpData, so a response body of any other type throws
        // ClassCastException here.
        PersonalDataActivity.passSaveResult(personalDataActivity, (HttpData) responseBody);
    }

}
