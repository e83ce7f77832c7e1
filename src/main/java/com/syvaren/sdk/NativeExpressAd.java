package com.syvaren.sdk;

import androidx.annotation.Keep;

/** 模板（平台渲染）广告。本 SDK 的平台工厂都不提供，加载走 AdFactory 的"不支持"回调。 */
@Keep
public interface NativeExpressAd extends AdStatusApi {
}
