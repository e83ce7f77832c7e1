/*
 * The loaders shown drop their reference after the first call, so each listener hears one outcome.
 */
package com.syvaren.sdk;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 广告加载回调：成功给出广告对象，失败给出错误码与信息。
 */
@Keep
public interface OnLoadListener<T> {

    void onLoaded(@NonNull T result);

    void onLoadFailed(int errorCode, String errorMessage);
}
