// Stand-in for EasyHttp (com.hjq.http, not served here): the request's path; the object's own fields are its parameters.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestApi {

    @NonNull
    String getApi();
}
