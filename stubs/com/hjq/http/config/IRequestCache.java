// Stand-in for EasyHttp (com.hjq.http, not served here): cache settings (this stand-in keeps no cache).
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

public interface IRequestCache {

    @NonNull
    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    default long getCacheTime() {
        return Long.MAX_VALUE;
    }
}
