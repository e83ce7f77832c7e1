/*
 * One loaded express ad. It supplies its rendered view, accepts media, action and download
 * listeners, can fetch download info, and is released with destroy.
 */
package com.lansara.sdk.client;

import android.view.View;

import androidx.annotation.Keep;

@Keep
public interface MtNativeExpressInfo {
    @Keep
    View getExpressView();

    @Keep
    void setMediaExpressListener(MtMediaExpressListener listener);

    @Keep
    void setNativeExpressListener(MtActionExpressListener listener);

    @Keep
    void destroy();

    @Keep
    void setDLInfoListener(MtDLInfoListener listener);

    @Keep
    void fetchDownloadInfo(DLInfoCallback callback);
}
