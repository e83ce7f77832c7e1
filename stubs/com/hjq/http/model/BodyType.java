// Stand-in for EasyHttp (com.hjq.http, not served here): FORM sends form fields, JSON a JSON object; either goes as a multipart form when a file is among them.
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}
