/*
 * Message-only HttpException subtype, optionally with a cause, kept as its own type so catch
 * blocks can tell it apart from other HTTP errors.
 */
package com.zenvalor.lib.http.model.exception;

import com.hjq.http.exception.HttpException;

public class TokenException extends HttpException {
    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
