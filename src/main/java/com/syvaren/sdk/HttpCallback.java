/*
 * Holds request parameters as an insertion-ordered map from each name to a list of values, filled
 * through the nested RequestParamsBuilder. The result can be turned into a query string, a
 * RequestBody or a MultipartBody. The built object keeps the builder's own map instance rather
 * than a copy, so later edits through that builder show up here. toBuilder copies each value list
 * so edits made through the new builder stay separate. Values are stored as text, as ContentSource
 * parts, or as FileContent wrappers made from File values.
 */
package com.syvaren.sdk;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 请求参数集合
 */
public class HttpCallback {
    public final Map<String, List<Object>> params;

    /**
     * The marker is ignored; construction is the same as with the one-argument form.
     */
    public HttpCallback(RequestParamsBuilder builder, UnusedMarker marker) {
        this(builder);
    }

    public HttpCallback(RequestParamsBuilder builder) {
        params = RequestParamsBuilder.getMap(builder);
    }

    /**
     * 是否有此参数
     */
    public boolean hasKey(String key) {
        return params.containsKey(key);
    }

    /**
     * 根据参数名，获取对应的多个参数值
     */
    public List<Object> getValues(String key) {
        // Returns null for a key that was never added.
        return params.get(key);
    }

    /**
     * 根据参数名，获取对应的第一个参数值
     */
    public Object getFirst(String key) {
        List<Object> values = params.get(key);
        // A missing key and an empty value list both give null.
        if (values != null && values.size() > 0) {
            return values.get(0);
        }
        return null;
    }

    /**
     * 是否是空参数
     */
    public boolean isEmpty() {
        return params.isEmpty();
    }

    /**
     * 获取所有设置的参数名
     */
    public Set<String> getKeys() {
        return params.keySet();
    }

    /**
     * 将参数构造为请求Body
     */
    public RequestBody toRequestBody() {
        return RequestBody.newBuilder().params(this).build();
    }

    /**
     * 将参数构造为表单请求Body
     */
    public MultipartBody toMultipartBody() {
        return MultipartBody.newBuilder().params(this).build();
    }

    @Override
    public String toString() {
        return toQueryString(false);
    }

    /**
     * 基于当前参数构造一个参数编辑构造器
     */
    public RequestParamsBuilder toBuilder() {
        Map<String, List<Object>> map = new LinkedHashMap<String, List<Object>>();
        for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
            // Each list is copied, so adding or removing values through the new builder leaves
            // this object unchanged. The value objects themselves are shared.
            map.put(entry.getKey(), new ArrayList<Object>(entry.getValue()));
        }
        return new RequestParamsBuilder(map);
    }

    /**
     * 获取所有参数
     */
    public Set<Map.Entry<String, List<Object>>> getEntries() {
        return params.entrySet();
    }

    /**
     * 是否包含ContentSource类型的二进制参数
     */
    public boolean hasBinaryParts() {
        // Returns as soon as the first ContentSource value is found under any key.
        for (Map.Entry<String, List<Object>> entry : getEntries()) {
            List<Object> values = entry.getValue();
            if (values.size() > 0) {
                for (Object value : values) {
                    if (value instanceof ContentSource) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 拼接一般字符串参数为查询串
     */
    public String toQueryString(boolean encode) {
        StringBuilder queryString = new StringBuilder();
        for (String key : getKeys()) {
            // Only CharSequence values are written, so files and parts are skipped and just the
            // text fields appear. Example: a=["1","2"], b=["x y"] with encode true gives
            // "a=1&a=2&b=x%20y".
            for (Object v : getValues(key)) {
                if (v instanceof CharSequence) {
                    // Only the value is encoded; keys are appended as given.
                    String value = encode ? Uri.encode(v.toString()) : v.toString();
                    queryString.append("&").append(key).append("=").append(value);
                }
            }
        }
        if (queryString.length() > 0) {
            // Every pair starts with '&', so the first one is removed. With no text values the
            // result is an empty string.
            queryString.deleteCharAt(0);
        }
        return queryString.toString();
    }

    /**
     * 构造请求参数
     */
    public static class RequestParamsBuilder {
        public Map<String, List<Object>> entries;

        public RequestParamsBuilder(UnusedMarker marker) {
            this();
        }

        public RequestParamsBuilder() {
            this.entries = new LinkedHashMap<String, List<Object>>();
        }

        /**
         * Exposes the builder's live map. HttpCallback stores it as its parameters.
         */
        public static Map getMap(RequestParamsBuilder builder) {
            return builder.entries;
        }

        public RequestParamsBuilder(Map map, UnusedMarker marker) {
            this(map);
        }

        /**
         * Uses the given map as is; toBuilder passes a freshly copied map here.
         */
        public RequestParamsBuilder(Map<String, List<Object>> entries) {
            this.entries = entries;
        }

        public RequestParamsBuilder replaceAll(HttpCallback params) {
            // Empties this builder, then re-adds every value of params through putValue.
            return clear().addAll(params);
        }

        public RequestParamsBuilder addFiles(String key, List<File> files) {
            for (File file : files) {
                putValue(key, file);
            }
            return this;
        }

        public RequestParamsBuilder addInt(String key, int value) {
            // Numeric, boolean and char values are stored as their text form, so they appear in
            // the query string like any other text.
            return addText(key, Integer.toString(value));
        }

        public RequestParamsBuilder addParts(String key, List<ContentSource> parts) {
            for (ContentSource part : parts) {
                addPart(key, part);
            }
            return this;
        }

        public RequestParamsBuilder addLong(String key, long value) {
            return addText(key, Long.toString(value));
        }

        public RequestParamsBuilder clear() {
            entries.clear();
            return this;
        }

        public RequestParamsBuilder addBoolean(String key, boolean value) {
            return addText(key, Boolean.toString(value));
        }

        public RequestParamsBuilder addChar(String key, char value) {
            return addText(key, String.valueOf(value));
        }

        public RequestParamsBuilder addDouble(String key, double value) {
            return addText(key, Double.toString(value));
        }

        public RequestParamsBuilder addFloat(String key, float value) {
            return addText(key, Float.toString(value));
        }

        public RequestParamsBuilder addShort(String key, short value) {
            // The short is widened to int; the digits are the same as the short's own.
            return addText(key, Integer.toString(value));
        }

        public RequestParamsBuilder addText(String key, CharSequence value) {
            return putValue(key, value);
        }

        public RequestParamsBuilder addStrings(String key, List<String> values) {
            for (String value : values) {
                addText(key, value);
            }
            return this;
        }

        /**
         * A null or empty key is ignored without error. A key gets its value list the first time a
         * value is put under it, and later values are appended in order.
         */
        private RequestParamsBuilder putValue(String key, Object value) {
            if (!TextUtils.isEmpty(key)) {
                if (!entries.containsKey(key)) {
                    entries.put(key, new ArrayList<Object>(1));
                }
                // A null value becomes an empty string, so the key still appears. For example,
                // addText("q", null) yields "q=" in the query string.
                if (value == null) {
                    value = "";
                } else if (value instanceof File) {
                    value = new FileContent((File) value);
                }
                entries.get(key).add(value);
            }
            return this;
        }

        public RequestParamsBuilder addAll(HttpCallback params) {
            for (Map.Entry<String, List<Object>> entry : params.getEntries()) {
                String name = entry.getKey();
                for (Object value : entry.getValue()) {
                    // Goes through putValue so the same key rules and value conversions apply to
                    // copied values.
                    putValue(name, value);
                }
            }
            return this;
        }

        public RequestParamsBuilder addFile(String key, File file) {
            return putValue(key, file);
        }

        public RequestParamsBuilder addPart(String key, ContentSource part) {
            return putValue(key, part);
        }

        public RequestParamsBuilder remove(String key) {
            // Drops the key together with all of its values.
            entries.remove(key);
            return this;
        }

        /**
         * The new object shares this builder's map.
         */
        public HttpCallback build() {
            return new HttpCallback(this);
        }
    }

    public static RequestParamsBuilder builder() {
        return new RequestParamsBuilder();
    }
}
