/*
 * Holds fixed HTTP transport settings for one request, filled in by a self-typed builder. A
 * builder starts from the ThreadPools singleton: its headers are merged in and its proxy, SSL
 * factory, hostname verifier and both timeouts are read once. Setter calls then change those
 * values and return the builder as its subclass type so calls can be chained. The request
 * constructor copies each value through the builder's static accessors. Subclasses supply the
 * body, the callback and the response handler.
 */
package com.syvaren.sdk;

import com.syvaren.sdk.http.RequestMethod;

import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public abstract class BaseHttpRequest {
    public final HeaderUtil headers;
    public final HostnameVerifier hostnameVerifier;
    public final int connectTimeout;
    public final Proxy proxy;
    public final int readTimeout;
    public final RequestMethod requestMethod;
    public final SSLSocketFactory sslSocketFactory;
    public final Object tag;

    /**
     * T is the concrete builder subclass, so each setter returns it through an unchecked cast; a
     * subclass declared as Builder extends HttpRequestBuilder<Builder> gets a Builder back from
     * addHeader and can keep chaining its own methods.
     */
    public static abstract class HttpRequestBuilder<T extends HttpRequestBuilder<T>> {
        /**
         * The reference is final but the contents change through the header methods, and the built
         * request keeps this same HeaderUtil object.
         */
        public final HeaderUtil headers = new HeaderUtil();
        /**
         * These defaults are read from ThreadPools only once, when the builder is created; later
         * changes to the ThreadPools settings do not reach a builder that already exists.
         */
        public HostnameVerifier hostnameVerifier = ThreadPools.getInstance().getHostnameVerifier();
        public int connectTimeout = ThreadPools.getInstance().getConnectTimeout();
        public Proxy proxy = ThreadPools.getInstance().getProxy();
        public final RequestMethod requestMethod;
        public int readTimeout = ThreadPools.getInstance().getReadTimeout();
        public SSLSocketFactory sslSocketFactory = ThreadPools.getInstance().getSslSocketFactory();
        public Object tag;

        /**
         * Subclasses decide how named params, bare values and query entries are encoded; each of
         * these methods returns the builder for chaining.
         */
        public abstract T addBooleanParam(String str, boolean z);

        public abstract T addBooleanValue(boolean z);

        public abstract T addCharParam(String str, char c);

        public abstract T addCharValue(char c);

        public abstract T addDoubleParam(String str, double d);

        public abstract T addDoubleValue(double d);

        public abstract T addFloatParam(String str, float f);

        public abstract T addFloatValue(float f);

        public abstract T addIntParam(String str, int i);

        public abstract T addIntValue(int i);

        public abstract T addListParam(String str, List<String> list);

        public abstract T addLongParam(String str, long j);

        public abstract T addLongValue(long j);

        public abstract T addQuery(String str, String str2);

        public abstract T addShortParam(String str, short s);

        public abstract T addStringValue(String str);

        public abstract T build();

        public abstract T removeQuery(String str);

        /**
         * The global default headers are merged in first, so per-request header calls act on top
         * of them.
         */
        public HttpRequestBuilder(RequestMethod requestMethod2) {
            this.requestMethod = requestMethod2;
            this.headers.addAll(ThreadPools.getInstance().getHeaders());
        }

        /**
         * These static accessors read a builder's fields for the BaseHttpRequest constructor; they
         * take the raw type, so a builder of any subclass is accepted.
         */
        public static RequestMethod getRequestMethod(HttpRequestBuilder builder) {
            return builder.requestMethod;
        }

        public static HeaderUtil getHeaders(HttpRequestBuilder builder) {
            return builder.headers;
        }

        public static Proxy getProxy(HttpRequestBuilder builder) {
            return builder.proxy;
        }

        public static SSLSocketFactory getSslSocketFactory(HttpRequestBuilder builder) {
            return builder.sslSocketFactory;
        }

        public static HostnameVerifier getHostnameVerifier(HttpRequestBuilder builder) {
            return builder.hostnameVerifier;
        }

        public static int getConnectTimeout(HttpRequestBuilder builder) {
            return builder.connectTimeout;
        }

        public static int getReadTimeout(HttpRequestBuilder builder) {
            return builder.readTimeout;
        }

        public static Object getTag(HttpRequestBuilder builder) {
            return builder.tag;
        }

        /**
         * addHeader, removeHeader, setHeader and setHeaders each delegate to this builder's
         * HeaderUtil and then return the builder.
         */
        public T addHeader(String str, String str2) {
            this.headers.add(str, str2);
            return (T) this;
        }

        public T removeHeader(String str) {
            this.headers.remove(str);
            return (T) this;
        }

        public T setHeader(String str, String str2) {
            this.headers.set(str, str2);
            return (T) this;
        }

        public T setHeaders(HeaderUtil headerUtil) {
            this.headers.setAll(headerUtil);
            return (T) this;
        }

        /**
         * The value is converted to milliseconds and capped at Integer.MAX_VALUE so the int cast
         * cannot wrap; 30 SECONDS becomes 30000, and a huge value in DAYS becomes 2147483647. Only
         * the upper bound is capped.
         */
        public T setReadTimeout(int i, TimeUnit timeUnit) {
            this.readTimeout = (int) Math.min(timeUnit.toMillis((long) i), 2147483647L);
            return (T) this;
        }

        /**
         * This also removes the global default headers that the constructor merged in.
         */
        public T clearHeaders() {
            this.headers.clear();
            return (T) this;
        }

        public T setProxy(Proxy proxy2) {
            this.proxy = proxy2;
            return (T) this;
        }

        public T setSslSocketFactory(SSLSocketFactory sSLSocketFactory) {
            this.sslSocketFactory = sSLSocketFactory;
            return (T) this;
        }

        public T setHostnameVerifier(HostnameVerifier hostnameVerifier2) {
            this.hostnameVerifier = hostnameVerifier2;
            return (T) this;
        }

        /**
         * The same millisecond conversion and Integer.MAX_VALUE cap as setReadTimeout; 5 SECONDS
         * becomes 5000.
         */
        public T setConnectTimeout(int i, TimeUnit timeUnit) {
            this.connectTimeout = (int) Math.min(timeUnit.toMillis((long) i), 2147483647L);
            return (T) this;
        }

        public T setTag(Object obj) {
            this.tag = obj;
            return (T) this;
        }
    }

    /**
     * Subclasses produce the body, callback and response handler; the base class holds only the
     * transport settings.
     */
    public abstract RequestBody2 createBody();

    public abstract HttpCallback createCallback();

    public abstract HttpCallback2 createResponseHandler();

    /**
     * The headers field gets the builder's own HeaderUtil instance, not a copy, so header changes
     * made later through the builder also show up in this request.
     */
    public <T extends HttpRequestBuilder<T>> BaseHttpRequest(HttpRequestBuilder<T> baseHttpRequest) {
        this.requestMethod = HttpRequestBuilder.getRequestMethod(baseHttpRequest);
        this.headers = HttpRequestBuilder.getHeaders(baseHttpRequest);
        this.proxy = HttpRequestBuilder.getProxy(baseHttpRequest);
        this.sslSocketFactory = HttpRequestBuilder.getSslSocketFactory(baseHttpRequest);
        this.hostnameVerifier = HttpRequestBuilder.getHostnameVerifier(baseHttpRequest);
        this.connectTimeout = HttpRequestBuilder.getConnectTimeout(baseHttpRequest);
        this.readTimeout = HttpRequestBuilder.getReadTimeout(baseHttpRequest);
        this.tag = HttpRequestBuilder.getTag(baseHttpRequest);
    }

    public HeaderUtil getHeaders() {
        return this.headers;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public HostnameVerifier getHostnameVerifier() {
        return this.hostnameVerifier;
    }

    public RequestMethod getRequestMethod() {
        return this.requestMethod;
    }

    public Proxy getProxy() {
        return this.proxy;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return this.sslSocketFactory;
    }

    public Object getTag() {
        return this.tag;
    }
}
