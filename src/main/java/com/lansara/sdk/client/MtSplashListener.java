package com.lansara.sdk.client;

import androidx.annotation.Keep;

/**
 * 开屏广告接口
 */
@Keep
public interface MtSplashListener {

    /**
     * 开屏加载失败的回调方法
     *
     * @param error 带错误码的异常
     */
    void onFailed(MtError error);

    /**
     * 广告被点击中时调用
     */
    void onClicked();

    /**
     * 广告关闭时调用
     */
    void onDismiss();

    /**
     * 广告曝光
     */
    void onExposed();

    /**
     * SDK加载广告成功
     */
    void onAdLoaded();

    /**
     * 广告展示时调用
     */
    void onPresented();

    /**
     * 开屏倒计时回调
     *
     * @param millisUntilFinished 倒计时剩余毫秒数
     */
    void onTick(long millisUntilFinished);
}
