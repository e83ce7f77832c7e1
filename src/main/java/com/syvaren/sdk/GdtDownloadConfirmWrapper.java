/*
 * Adapts GDT's download confirmation to the SDK's Download interface. It builds an AppInfo
 * carrying only the info URL and hands it to the caller's listener, and the listener's confirm or
 * cancel is forwarded to GDT's onConfirm or onCancel.
 */
package com.syvaren.sdk;

import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/** Passes GDT's download confirmation to the caller's listener and its answer back. */
public class GdtDownloadConfirmWrapper implements DownloadConfirmListener {
    public final Object owner;
    public final Download.OnDownloadConfirmListener listener;

    public GdtDownloadConfirmWrapper(Object owner, Download.OnDownloadConfirmListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onDownloadConfirm(Context context, String infoUrl, DownloadConfirmCallBack callBack) {
        AppInfo info = new AppInfo();
        // Only apkInfoUrl is filled; the other AppInfo fields stay null or 0.
        info.apkInfoUrl = infoUrl;
        // listener is not checked here. GdtInterstitialAdImpl only builds this wrapper when it has
        // a non-null listener.
        listener.onDownloadConfirm(context, info, new Download.DownloadConfirmCallBack() {
            @Override
            public void confirm() {
                // With a null GDT callback, the caller's answer has no effect.
                if (callBack != null) callBack.onConfirm();
            }

            @Override
            public void cancel() {
                if (callBack != null) callBack.onCancel();
            }
        });
    }
}
