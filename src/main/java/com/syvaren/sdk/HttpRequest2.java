/*
 * Builds HTTP requests that keep their URL, query values, headers and body in one QueryBuilder.
 * The create methods wrap a URL string, RequestBody2 or QueryBuilder in a Builder, whose fluent
 * methods forward to that QueryBuilder. build() creates an HttpRequest2, whose constructor calls
 * QueryBuilder.build() to produce the RequestBody2 it serves. createBody returns that body,
 * createCallback returns its builder(), and createResponseHandler must never be called.
 */
package com.syvaren.sdk;

import com.syvaren.sdk.http.RequestMethod;

import java.util.List;

public class HttpRequest2 extends BaseHttpRequest {

    /**
     * Produced once at construction, and both createBody and createCallback read from it.
     */
    public final RequestBody2 request;

    @Deprecated
    public static Builder create(QueryBuilder queryBuilder, RequestMethod method) {
        // Builds the QueryBuilder into a RequestBody2, which the Builder constructor turns back
        // into a QueryBuilder.
        return create(queryBuilder.build(), method);
    }

    public static Builder create(RequestBody2 request, RequestMethod method) {
        // Passes null for the AdPlaceholder, which that constructor ignores before delegating to
        // the two-argument one.
        return new Builder(request, method, null);
    }

    public static Builder create(String url, RequestMethod method) {
        // The URL is parsed, converted to a QueryBuilder, then built and converted again through
        // the deprecated overload.
        return create(RequestBody2.parse(url).toQueryBuilder(), method);
    }

    public HttpRequest2(AbstractRequestBuilder request) {
        super(request);
        // The superclass gets the same builder first, and then the builder's QueryBuilder is built
        // into this request's body.
        this.request = AbstractRequestBuilder.getRequestMethod(request).build();
    }

    @Override
    public RequestBody2 createBody() {
        return request;
    }

    @Override
    public HttpCallback createCallback() {
        return request.builder();
    }

    @Override
    public HttpCallback2 createResponseHandler() {
        // Always throws, so callers must use createBody and createCallback.
        throw new AssertionError("It should not be called.");
    }

    /**
     * Self-typed so every fluent method returns the concrete builder T and chained calls on
     * Builder keep returning Builder. The unchecked (T) casts hold because subclasses pass
     * themselves as T, as Builder does.
     */
    public static class AbstractRequestBuilder<T extends AbstractRequestBuilder<T>> extends BaseHttpRequest.HttpRequestBuilder<T> {

        public QueryBuilder urlBuilder;

        public AbstractRequestBuilder(RequestBody2 request, RequestMethod method) {
            super(method);
            this.urlBuilder = request.toQueryBuilder();

            // Every builder starts with the default body from ThreadPools, and a later setBody
            // replaces it.
            urlBuilder.setBody(ThreadPools.getInstance().getDefaultBody());
        }

        /**
         * Returns the QueryBuilder, which HttpRequest2's constructor uses to reach the field.
         */
        public static QueryBuilder getRequestMethod(AbstractRequestBuilder request) {
            return request.urlBuilder;
        }

        @Override
        public T removeQuery(String param) {
            urlBuilder.removeQuery(param);
            return (T) this;
        }

        @Override
        public T addQuery(String param, String value) {
            urlBuilder.addQuery(param, value);
            return (T) this;
        }

        public T setHeaders(HttpCallback headers) {
            urlBuilder.setHeaders(headers);
            return (T) this;
        }

        @Override
        public T clearQuery() {
            urlBuilder.clearQuery();
            return (T) this;
        }

        /**
         * The value-only adders below take no key, while the ...Param adders take one; all forward
         * unchanged to the QueryBuilder.
         */
        @Override
        public T addIntValue(int value) {
            urlBuilder.addIntValue(value);
            return (T) this;
        }

        @Override
        public T addLongValue(long value) {
            urlBuilder.addLongValue(value);
            return (T) this;
        }

        @Override
        public T addBooleanValue(boolean value) {
            urlBuilder.addBooleanValue(value);
            return (T) this;
        }

        @Override
        public T addCharValue(char value) {
            urlBuilder.addCharValue(value);
            return (T) this;
        }

        @Override
        public T addDoubleValue(double value) {
            urlBuilder.addDoubleValue(value);
            return (T) this;
        }

        @Override
        public T addFloatValue(float value) {
            urlBuilder.addFloatValue(value);
            return (T) this;
        }

        @Override
        public T addStringValue(String value) {
            urlBuilder.addStringValue(value);
            return (T) this;
        }

        @Override
        public T addIntParam(String key, int value) {
            urlBuilder.addIntParam(key, value);
            return (T) this;
        }

        @Override
        public T addLongParam(String key, long value) {
            urlBuilder.addLongParam(key, value);
            return (T) this;
        }

        @Override
        public T addBooleanParam(String key, boolean value) {
            urlBuilder.addBooleanParam(key, value);
            return (T) this;
        }

        @Override
        public T addCharParam(String key, char value) {
            urlBuilder.addCharParam(key, value);
            return (T) this;
        }

        @Override
        public T addDoubleParam(String key, double value) {
            urlBuilder.addDoubleParam(key, value);
            return (T) this;
        }

        @Override
        public T addFloatParam(String key, float value) {
            urlBuilder.addFloatParam(key, value);
            return (T) this;
        }

        @Override
        public T addShortParam(String key, short value) {
            urlBuilder.addShortParam(key, value);
            return (T) this;
        }


        @Override
        public T addListParam(String key, List<String> params) {
            urlBuilder.addListParam(key, params);
            return (T) this;
        }

        public T setBody(HttpCallback body) {
            urlBuilder.setBody(body);
            return (T) this;
        }

    }

    public static class Builder extends AbstractRequestBuilder<Builder> {

        public Builder(RequestBody2 request, RequestMethod method, AdPlaceholder placeholder) {
            // The placeholder argument is ignored.
            this(request, method);
        }

        public Builder(RequestBody2 request, RequestMethod method) {
            super(request, method);
        }

        /**
         * Each call builds a new HttpRequest2 from the QueryBuilder's state at that moment.
         */
        public HttpRequest2 build() {
            return new HttpRequest2(this);
        }
    }
}
