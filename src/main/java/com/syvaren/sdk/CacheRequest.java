/*
 * Immutable request that adds a cache mode, a cache key and a response parser to BaseRequest.
 * Values are gathered on the nested Builder, and each execute call copies the builder into a new
 * CacheRequest and hands it to RequestManager2. That hand-off is either asynchronous with a
 * callback or synchronous with the expected success and failure types. The constructor fills in
 * defaults, so the mode is never null and an empty key is replaced.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import com.syvaren.sdk.http.RequestMethod;
import com.syvaren.sdk.http.simple.cache.CacheMode;

import java.lang.reflect.Type;

public class CacheRequest extends BaseRequest implements RequestSpec {

    public static class Builder extends BaseRequestBuilder<Builder> {

        public CacheMode cacheMode;
        public String cacheKey;
        public ConverterFactory parser;

        public Builder(RequestBody2 ic, RequestMethod method) {
            super(ic, method);
        }

        /**
         * Static accessors through which the CacheRequest constructor reads the builder's fields.
         */
        public static CacheMode getCacheMode(Builder builder) {
            return builder.cacheMode;
        }

        public Builder setCacheMode(CacheMode cacheMode) {
            this.cacheMode = cacheMode;
            return this;
        }

        public static ConverterFactory getParser(Builder builder) {
            return builder.parser;
        }

        public Builder setParser(ConverterFactory parser) {
            this.parser = parser;
            return this;
        }

        public static String getCacheKey(Builder builder) {
            return builder.cacheKey;
        }

        public Builder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        /**
         * Asynchronous path: returns a handle for the submitted request, and results arrive
         * through the callback.
         */
        public <S, F> CancellableTask execute(RequestCallback<S, F> result) {
            return RequestManager2.getInstance().submitRequest(new CacheRequest(this), result);
        }

        /**
         * Synchronous path: goes through executeRequest and returns the outcome typed by the two
         * given Types; it may throw.
         */
        public <S, F> ResultHolder<S, F> execute(Type dataType, Type exceptionType) throws Exception {
            return RequestManager2.getInstance().executeRequest(new CacheRequest(this), dataType, exceptionType);
        }
    }

    public final CacheMode cacheMode;
    public final String cacheKey;
    public final ConverterFactory parser;

    public CacheRequest(Builder builder) {
        super(builder);
        // No mode set means CacheMode.HTTP.
        cacheMode = CacheRequest.Builder.getCacheMode(builder) == null ? CacheMode.HTTP : CacheRequest.Builder.getCacheMode(builder);
        // A null or empty key falls back to the request URL text, so requests to the same URL
        // share a cache key unless one is given.
        cacheKey = TextUtils.isEmpty(CacheRequest.Builder.getCacheKey(builder)) ? getUrl().toString() : CacheRequest.Builder.getCacheKey(builder);
        parser = CacheRequest.Builder.getParser(builder);
    }

    public static Builder newBuilder(RequestBody2 ic, RequestMethod method) {
        return new Builder(ic, method);
    }

    @Override
    public CacheMode cacheMode() {
        return cacheMode;
    }

    @Override
    public String cacheKey() {
        return cacheKey;
    }

    @Override
    public ConverterFactory parser() {
        return parser;
    }
}
