// Stand-in for EasyHttp (com.hjq.http, not served here): the host a request's path is joined to.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestHost {

    @NonNull
    String getHost();
}
