/*
 * Hook asked to confirm a download; it receives a Context and a callback on which to confirm or
 * cancel.
 */
package com.lansara.sdk.client;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public interface MtDLInfoListener {
    @Keep
    void onDownloadConfirm(Context context, MtDLConfirmCallback callback);
}
