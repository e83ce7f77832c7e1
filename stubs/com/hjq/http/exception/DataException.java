// Stand-in for EasyHttp (com.hjq.http, not served here): the response could not be parsed into the expected type.
package com.hjq.http.exception;

public final class DataException extends HttpException {

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
