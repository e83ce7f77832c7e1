/*
 * Adds a single parameterless show() to the status operations inherited from AdStatusApi.
 */
package com.syvaren.sdk;

import androidx.annotation.Keep;

/** 激励视频广告：自行弹出展示，无需容器。 */
@Keep
public interface RewardAd extends AdStatusApi {

    boolean show();
}
