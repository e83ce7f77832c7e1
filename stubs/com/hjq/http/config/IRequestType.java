// Stand-in for EasyHttp (com.hjq.http, not served here): how a request's parameters are encoded.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    @NonNull
    BodyType getBodyType();
}
