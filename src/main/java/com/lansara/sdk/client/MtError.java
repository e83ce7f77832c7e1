/*
 * Error value exposing a numeric code and a message.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public interface MtError {
    @Keep
    int getErrorCode();

    @Keep
    String getErrorMessage();
}
