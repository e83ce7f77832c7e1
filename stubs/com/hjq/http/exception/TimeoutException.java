// Stand-in for EasyHttp (com.hjq.http, not served here): the server did not answer in time.
package com.hjq.http.exception;

public final class TimeoutException extends HttpException {

    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
