// Stand-in for EasyHttp (com.hjq.http, not served here): FORM sends form fields (multipart when a file is among them), JSON a JSON object.
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}
