/*
 * Ad types such as BannerAd extend this interface, so any loaded ad can take a status listener and
 * a download-confirm listener after it has loaded.
 */
package com.syvaren.sdk;

import androidx.annotation.Keep;

/**
 * 各类广告共有的部分：竞价、释放、状态与下载确认监听。
 */
@Keep
public interface AdStatusApi extends IBidding, IDestroy {

    void setOnStatusChangedListener(OnStatusChangedListener listener);

    void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener);
}
