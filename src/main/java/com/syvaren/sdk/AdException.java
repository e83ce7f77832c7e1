/*
 * A checked exception that carries an integer code next to the message.
 */
package com.syvaren.sdk;

/** 带错误码的加载异常，经 BaseAd.dispatchLoadFailed 转成 onLoadFailed(code, message)。 */
public class AdException extends Exception {
    public final int code;

    public AdException(int code, String message) {
        super(message);
        this.code = code;
    }

    public AdException(int code, Throwable cause) {
        // A cause whose getMessage is null gives the message "null" through String.valueOf.
        super(cause == null ? "" : String.valueOf(cause.getMessage()), cause);
        this.code = code;
    }
}
