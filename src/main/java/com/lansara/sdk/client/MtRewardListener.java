package com.lansara.sdk.client;

import androidx.annotation.Keep;

/**
 * 激励广告回调
 */
@Keep
public interface MtRewardListener {

    /**
     * 广告加载成功
     */
    void onAdLoaded();

    /**
     * 广告加载失败
     */
    void onAdFailed(MtError error);

    /**
     * 广告曝光
     */
    void onAdExposed();

    /**
     * 广告点击
     */
    void onAdClicked();

    /**
     * 广告关闭
     */
    void onAdClosed();

    /**
     * 广告播放错误
     */
    void onAdError(MtError error);

    /**
     * 获得激励
     */
    void onRewards();

}
