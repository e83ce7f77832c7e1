/*
 * Collects key/value pairs in an Android Uri.Builder and returns only the encoded query part.
 * Pairs keep their call order, and a repeated key is appended again rather than replaced.
 */
package com.syvaren.sdk;

import android.net.Uri;

/** Builds a URL-encoded query string: {@code new QueryBuilder().param("p", id).param("t", type).build()}. */
public class QueryBuilder {
    public final Uri.Builder builder = new Uri.Builder();

    public QueryBuilder param(String key, String value) {
        // A null value is sent as an empty value, so param("s", null) adds "s=".
        builder.appendQueryParameter(key, value == null ? "" : value);
        return this;
    }

    public String build() {
        String query = builder.build().getEncodedQuery();
        // getEncodedQuery is null when no pair was added, so an empty builder yields "".
        return query == null ? "" : query;
    }
}
