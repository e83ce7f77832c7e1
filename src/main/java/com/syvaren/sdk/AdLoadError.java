/*
 * Exception for load failures that carries an error code together with either a message or a
 * causing throwable.
 */
package com.syvaren.sdk;

/** 加载错误：错误码加信息或原因异常。 */
public class AdLoadError extends AdException {

    public AdLoadError(int code, String message) {
        super(code, message);
    }

    public AdLoadError(int code, Throwable cause) {
        super(code, cause);
    }
}
