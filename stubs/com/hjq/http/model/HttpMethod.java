// Stand-in for EasyHttp (com.hjq.http, not served here): HTTP methods; toString() is the method name.
package com.hjq.http.model;

public enum HttpMethod {
    GET,
    POST
}
