/*
 * Groups the two halves of the download confirmation: the SDK passes the app's info to
 * OnDownloadConfirmListener, and the caller answers through confirm or cancel on the given
 * callback.
 */
package com.syvaren.sdk;

import android.content.Context;

import androidx.annotation.Keep;

/**
 * 应用类广告的下载确认接口。
 */
@Keep
public interface Download {

    /** 下载前询问调用方；确认或取消经回调返回。 */
    interface OnDownloadConfirmListener {
        void onDownloadConfirm(Context context, AppInfo appInfo, DownloadConfirmCallBack callBack);
    }

    /** 下载确认结果。 */
    interface DownloadConfirmCallBack {
        void confirm();

        void cancel();
    }
}
