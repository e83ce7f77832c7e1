// Stand-in for EasyHttp (com.hjq.http, not served here): a request's parameters, in insertion order.
package com.hjq.http.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class HttpParams {

    private final LinkedHashMap<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (key != null && value != null) {
            mParams.put(key, value);
        }
    }

    public Object get(String key) {
        return mParams.get(key);
    }

    public void remove(String key) {
        mParams.remove(key);
    }

    public boolean isEmpty() {
        return mParams.isEmpty();
    }

    public Set<String> getKeys() {
        return mParams.keySet();
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    /** True when a file is among the values, so a form goes out as multipart. */
    public boolean isMultipart() {
        for (Object value : mParams.values()) {
            if (value instanceof File) {
                return true;
            }
        }
        return false;
    }
}
