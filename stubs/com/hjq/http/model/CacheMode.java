// Stand-in for EasyHttp (com.hjq.http, not served here): cache modes (this stand-in always goes to the network).
package com.hjq.http.model;

public enum CacheMode {
    DEFAULT,
    USE_CACHE_ONLY,
    USE_CACHE_FIRST,
    USE_CACHE_AFTER_FAILURE
}
