/*
 * Presents an HttpURLConnection as an HttpConnection. getInputStream picks the body stream from
 * the method and status: HEAD requests and statuses without a body get an EmptyResponseStream,
 * status 400 and above read the error stream, and others read the normal stream. Either real
 * stream is wrapped and then gunzipped when the content encoding names gzip. close and disconnect
 * both disconnect the connection.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class HttpUrlResponse implements HttpConnection {
    public final HttpURLConnection connection;

    public HttpUrlResponse(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    public static boolean allowsBody(String str, int i) {
        return !"HEAD".equalsIgnoreCase(str) && isBodyStatus(i);
    }

    public static boolean isBodyStatus(int i) {
        // 200 has a body; 100 and below, 204, 205 and every 3xx do not. 101 counts as having a
        // body, since only values up to 100 are excluded.
        return (i <= 100 || i == 204 || i == 205 || (i >= 300 && i < 400)) ? false : true;
    }

    public static InputStream wrapDecompressing(String str, InputStream inputStream) throws IOException {
        // This is a substring test, so any encoding containing "gzip" is decompressed; a null or
        // empty encoding returns the stream unchanged.
        return (TextUtils.isEmpty(str) || !str.contains("gzip")) ? inputStream : new GZIPInputStream(inputStream);
    }

    @Override
    public void close() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    @Override
    public void disconnect() {
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    @Override
    public int getCode() throws IOException {
        // getResponseCode may block while the request is sent and the status line is read.
        return this.connection.getResponseCode();
    }

    @Override
    public Map<String, List<String>> getHeaders() throws IOException {
        return this.connection.getHeaderFields();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        int responseCode = this.connection.getResponseCode();
        String requestMethod = this.connection.getRequestMethod();
        if (!allowsBody(requestMethod, responseCode)) {
            return new EmptyResponseStream(this);
        }
        // For error statuses HttpURLConnection.getInputStream throws, so the body has to come from
        // getErrorStream.
        if (responseCode >= 400) {
            return wrapDecompressing(this.connection.getContentEncoding(), new WrappedInputStream(this, this.connection.getErrorStream()));
        }
        return wrapDecompressing(this.connection.getContentEncoding(), new WrappedInputStream(this, this.connection.getInputStream()));
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return this.connection.getOutputStream();
    }
}
