/*
 * Handle for answering a download confirmation: confirm to go ahead, or cancel to decline.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public interface MtDLConfirmCallback {
    /**
     * 确认
     */
    @Keep
    void confirm();

    /**
     * 取消
     */
    @Keep
    void cancel();
}
