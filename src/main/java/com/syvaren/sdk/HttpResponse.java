/*
 * Pairs a status code and message with either a typed success body or a typed failure body;
 * success means any code from 200 to 299.
 */
package com.syvaren.sdk;

/** Result of one SDK server call: HTTP code and message, the body on success, the error body otherwise. */
public class HttpResponse<S, F> {
    public final int code;
    public final String message;
    public final S body;
    public final F failed;

    public HttpResponse(int code, String message, S body, F failed) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.failed = failed;
    }

    /**
     * For example, 204 counts as success, while 302 and 404 do not.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public S getBody() {
        return body;
    }

    public F getFailed() {
        return failed;
    }
}
