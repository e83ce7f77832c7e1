// Stand-in for EasyHttp (com.hjq.http, not served here): turns a response into the listener's type, and errors into exceptions.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Main thread, before the call is sent. */
    default void requestStart(@NonNull HttpRequest<?> httpRequest) {
    }

    /** Called off the main thread. */
    Object requestSuccess(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Exception;

    /** Called off the main thread. */
    @NonNull
    Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e);

    /** Main thread, after onEnd. */
    default void requestEnd(@NonNull HttpRequest<?> httpRequest) {
    }
}
