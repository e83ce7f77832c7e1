/*
 * When an ad asks whether to start a download, the developer's listener is asked instead, through
 * a callback whose confirm and cancel forward to the ad's own callback. The AppInfo is not passed
 * on, and the owner is only held.
 */
package com.syvaren.sdk.ss;

import android.content.Context;

import com.lansara.sdk.client.MtDLConfirmCallback;
import com.lansara.sdk.client.MtDLInfoListener;
import com.syvaren.sdk.AppInfo;
import com.syvaren.sdk.Download;

/** Hands an ad's download confirmation to the developer's MtDLInfoListener and the answer back. */
public class DownloadConfirmAdapter implements Download.OnDownloadConfirmListener {
    public final Object owner;
    public final MtDLInfoListener listener;

    public DownloadConfirmAdapter(Object owner, MtDLInfoListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onDownloadConfirm(Context context, AppInfo appInfo, Download.DownloadConfirmCallBack callBack) {
        listener.onDownloadConfirm(context, new MtDLConfirmCallback() {
            @Override
            public void confirm() {
                // With a null ad callback, the developer's answer does nothing instead of
                // throwing.
                if (callBack != null) callBack.confirm();
            }

            @Override
            public void cancel() {
                if (callBack != null) callBack.cancel();
            }
        });
    }
}
