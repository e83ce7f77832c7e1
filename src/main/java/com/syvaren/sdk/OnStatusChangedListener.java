/*
 * Ads here pass their listener to dispatchStatus for each Status.
 */
package com.syvaren.sdk;

import androidx.annotation.Keep;

/**
 * 广告状态回调（展示、曝光、点击、关闭、奖励、视频与下载状态）。
 */
@Keep
public interface OnStatusChangedListener {

    void onStatusChanged(Status status);
}
