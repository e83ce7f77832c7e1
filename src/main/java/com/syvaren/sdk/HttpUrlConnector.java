/*
 * Opens an HttpURLConnection for a BaseHttpRequest and returns it wrapped as an HttpUrlResponse.
 * intercept builds the URL from the request body and applies the proxy, timeouts, TLS settings,
 * method, body streaming mode and headers, then connects. isBodyAllowed decides whether output is
 * enabled, which in turn decides whether a streaming mode is set. The connection is already
 * connected when it is handed back, so response reading is left to HttpUrlResponse.
 */
package com.syvaren.sdk;

import android.os.Build;

import com.syvaren.sdk.http.RequestMethod;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * HttpUrlConnection实现
 */
public class HttpUrlConnector implements HttpInterceptor {

    /**
     * 根据请求建立HttpURLConnection连接
     *
     * @param request request
     * @return HttpConnection
     */
    @Override
    public HttpConnection intercept(BaseHttpRequest request) throws IOException {
        URL url = new URL(request.createBody().getUrl(true));
        Proxy proxy = request.getProxy();
        // With no proxy on the request, the platform's default proxy selection is used.
        HttpURLConnection hc = proxy == null ? (HttpURLConnection) url.openConnection() : (HttpURLConnection) url.openConnection(proxy);
        hc.setConnectTimeout(request.getConnectTimeout());
        hc.setReadTimeout(request.getReadTimeout());
        // Redirects are not followed automatically, so a 3xx response reaches the caller as is.
        hc.setInstanceFollowRedirects(false);
        // The custom socket factory and hostname verifier apply only to HTTPS connections, and
        // only when the request supplies them; otherwise the platform defaults stay in place.
        if (hc instanceof HttpsURLConnection) {
            SSLSocketFactory sf = request.getSslSocketFactory();
            if (sf != null) {
                ((HttpsURLConnection) hc).setSSLSocketFactory(sf);
            }
            HostnameVerifier hv = request.getHostnameVerifier();
            if (hv != null) {
                ((HttpsURLConnection) hc).setHostnameVerifier(hv);
            }
        }
        RequestMethod requestMethod = request.getRequestMethod();
        hc.setRequestMethod(requestMethod.toString());
        hc.setDoInput(true);
        boolean withBody = isBodyAllowed(requestMethod);
        hc.setDoOutput(withBody);
        HeaderUtil headers = request.getHeaders();
        // A streaming mode is set only when a body will be written; without one, HttpURLConnection
        // would buffer the whole body in memory.
        if (withBody) {
            long len = headers.getContentLength();
            // Lengths that fit in an int use the int overload. Larger lengths need the long
            // overload, which exists from KitKat on. Older devices fall back to chunked mode with
            // 0x40000-byte (262144-byte) chunks.
            if (len <= Integer.MAX_VALUE) {
                hc.setFixedLengthStreamingMode((int) len);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    hc.setFixedLengthStreamingMode(len);
                } else {
                    hc.setChunkedStreamingMode(0x40000);
                }
            }
        }
        List<String> connectionValues = headers.getValues("Connection");
        // Above KitKat, the first existing Connection value is kept. On KitKat and below the
        // header is forced to "close".
        headers.set("Connection", Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? connectionValues.get(0) : "close");
        for (Map.Entry<String, String> entry : HeaderUtil.toRequestHeaders(headers).entrySet()) {
            hc.setRequestProperty(entry.getKey(), entry.getValue());
        }
        // The connection is opened here, so connect errors surface as IOException from intercept.
        hc.connect();
        return new HttpUrlResponse(hc);
    }

    /**
     * Returns the method's own allowBody flag, except that below Lollipop DELETE never gets a body
     * even when its flag allows one.
     */
    private boolean isBodyAllowed(RequestMethod requestMethod) {
        boolean withBody = requestMethod.allowBody();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return withBody && requestMethod != RequestMethod.DELETE;
        } else {
            return withBody;
        }
    }

    /**
     * Creates a new {@link Builder}.
     */
    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * Holds no settings; build just returns a new connector.
     */
    public static class Builder {

        public Builder() {

        }

        /**
         * Returns a new {@link HttpUrlConnector}.
         */
        public HttpUrlConnector build() {
            return new HttpUrlConnector();
        }
    }

}
