package com.zenvalor.lib.http.model.exception;

import androidx.annotation.NonNull;

import com.hjq.http.exception.HttpException;
import com.zenvalor.lib.http.model.HttpData;

/**
 * Carries the parsed envelope so callers can read its code and msg.
 */
public class ResultException extends HttpException {
    private final HttpData<?> mData;

    public ResultException(String str, HttpData<?> httpData) {
        super(str);
        this.mData = httpData;
    }

    public ResultException(String str, Throwable th, HttpData<?> httpData) {
        super(str, th);
        this.mData = httpData;
    }

    /**
     * Marked NonNull, so constructors should be given a non-null HttpData.
     */
    @NonNull
    public HttpData<?> getHttpData() {
        return this.mData;
    }
}
