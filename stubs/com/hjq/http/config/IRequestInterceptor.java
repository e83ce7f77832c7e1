// Stand-in for EasyHttp (com.hjq.http, not served here): hooks on a request's parameters, request and response.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

import okhttp3.Request;
import okhttp3.Response;

public interface IRequestInterceptor {

    default void interceptArguments(@NonNull HttpRequest<?> httpRequest, @NonNull HttpParams params, @NonNull HttpHeaders headers) {
    }

    @NonNull
    default Request interceptRequest(@NonNull HttpRequest<?> httpRequest, @NonNull Request request) {
        return request;
    }

    @NonNull
    default Response interceptResponse(@NonNull HttpRequest<?> httpRequest, @NonNull Response response) {
        return response;
    }
}
