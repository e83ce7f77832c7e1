// Stand-in for EasyHttp (com.hjq.http, not served here): a server = host + client + body type + cache settings.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

public interface IRequestServer extends IRequestHost, IRequestClient, IRequestType, IRequestCache {

    @NonNull
    @Override
    default BodyType getBodyType() {
        return BodyType.FORM;
    }
}
