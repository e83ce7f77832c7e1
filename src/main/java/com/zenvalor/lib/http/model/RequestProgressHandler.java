/*
 * Wraps every request handled by RequestHandler in a loading dialog. requestStart shows the dialog
 * through ProgressManger and requestEnd dismisses it, while parsing and error mapping stay in the
 * parent.
 */
package com.zenvalor.lib.http.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hjq.http.request.HttpRequest;

/**
 * RequestHandler that shows the loading dialog while the request runs.
 */
public class RequestProgressHandler extends RequestHandler {

    /**
     * Kept here because the parent's context field is private.
     */
    private final Context mContext;

    public RequestProgressHandler(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void requestStart(@NonNull HttpRequest<?> httpRequest) {
        ProgressManger.showProgress(mContext);
    }

    @Override
    public void requestEnd(@NonNull HttpRequest<?> httpRequest) {
        ProgressManger.dismissProgress();
    }
}
