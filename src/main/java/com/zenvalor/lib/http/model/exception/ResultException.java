/*
 * HTTP exception that carries the HttpData response along with its message, optionally with a
 * cause, so handlers can read the server's code and payload.
 */
package com.zenvalor.lib.http.model.exception;

import androidx.annotation.NonNull;

import com.hjq.http.exception.HttpException;
import com.zenvalor.lib.http.model.HttpData;

public class ResultException extends HttpException {
    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> httpData) {
        super(message);
        this.mData = httpData;
    }

    public ResultException(String message, Throwable cause, HttpData<?> httpData) {
        super(message, cause);
        this.mData = httpData;
    }

    @NonNull
    public HttpData<?> getHttpData() {
        return this.mData;
    }
}
