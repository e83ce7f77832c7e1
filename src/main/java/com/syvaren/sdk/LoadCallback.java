package com.syvaren.sdk;

import androidx.annotation.NonNull;

/**
 * 单个配置（元数据 I）加载出广告（O）时的结果回调。
 */
public interface LoadCallback<I, O> {

    void onSuccess(@NonNull I key, @NonNull O value);

    void onFailed(int code, String message);

    void onEmpty();
}
