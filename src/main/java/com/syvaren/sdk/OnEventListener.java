package com.syvaren.sdk;

import androidx.annotation.Keep;

/**
 * 同时接收加载结果和之后的状态变化。
 */
@Keep
public interface OnEventListener<T> extends OnLoadListener<T>, OnStatusChangedListener {
}
