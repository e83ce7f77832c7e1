package com.zenvalor.lib.http.model.exception;

import com.hjq.http.exception.HttpException;

/**
 * A separate type so catch sites can single out token failures.
 */
public class TokenException extends HttpException {
    public TokenException(String str) {
        super(str);
    }

    public TokenException(String str, Throwable th) {
        super(str, th);
    }
}
