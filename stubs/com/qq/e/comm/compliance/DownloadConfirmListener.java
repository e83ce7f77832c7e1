// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.comm.compliance;

import android.content.Context;

/** Asked before an app download starts; plain stand-in ads never download. */
public interface DownloadConfirmListener {
    void onDownloadConfirm(Context context, String infoUrl, DownloadConfirmCallBack callBack);

    interface DownloadConfirmCallBack {
        void onConfirm();

        void onCancel();
    }
}
