/*
 * Carries a code and message unchanged from load failures and ERROR statuses into the client's
 * MtError. toString joins them, so code 3 with message "timeout" gives "3: timeout".
 */
package com.syvaren.sdk.ss;

import androidx.annotation.NonNull;

import com.lansara.sdk.client.MtError;

/** A load or play error as the client API hands it to the developer's listeners. */
public class ErrorInfo implements MtError {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getErrorCode() {
        return code;
    }

    @Override
    public String getErrorMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return code + ": " + message;
    }
}
