// Stand-in for the MiMo (Xiaomi) SDK's server request type, which no registry here serves; the ad
// SDK's api/http client sends it. Member names are the ones the callers use.
package com.miui.zeus.mimo.sdk.server.http;

import android.net.Uri;

import api.http.NameValuePair;

import java.util.ArrayList;
import java.util.List;

public class HttpRequest {

    public enum Method {GET, POST}

    public final String url;
    public final Method method;
    public final List<NameValuePair> headers = new ArrayList<>();
    public final List<NameValuePair> params = new ArrayList<>();

    public HttpRequest(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    /** Full URL; for GET the parameters go into its query. */
    public String getUrl() {
        if (method == Method.POST || params.isEmpty()) return url;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (NameValuePair p : params) builder.appendQueryParameter(p.getName(), p.getValue());
        return builder.build().toString();
    }

    public List<NameValuePair> getHeaders() {
        return headers;
    }

    public Method getMethod() {
        return method;
    }

    /** Body parameters (POST). */
    public List<NameValuePair> getParams() {
        return params;
    }

    /** Adds a parameter. */
    public void addParam(String name, String value) {
        params.add(new NameValuePair(name, value));
    }

    public void addHeader(String name, String value) {
        headers.add(new NameValuePair(name, value));
    }

    /** Method name, as signed. */
    public String getMethodName() {
        return method.name();
    }

    /** URL path, as signed. */
    public String getPath() {
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path;
    }

    @Override
    public String toString() {
        return method + " " + url + " " + params;
    }
}
