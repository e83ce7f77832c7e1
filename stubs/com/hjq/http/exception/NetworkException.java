// Stand-in for EasyHttp (com.hjq.http, not served here): no network connection.
package com.hjq.http.exception;

public final class NetworkException extends HttpException {

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
