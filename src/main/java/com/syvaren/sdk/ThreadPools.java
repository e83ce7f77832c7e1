/*
 * Requests are one-shot. execute hands the HTTP call to a shared cached thread pool, then posts
 * onStart, the result and onComplete to the main looper in that order. A request with a payload is
 * sent as a JSON POST, and one without uses the connection's default GET. serverUrl is the shared
 * base that SignerProvider reads to form request addresses.
 */
package com.syvaren.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry to the SDK's server calls (strategy and event reports): a request is built with post /
 * newRequest, carries a text payload, runs on the SDK's IO thread and answers its callback on
 * the main thread. The server address is a setting ({@link #setServerUrl}).
 */
public final class ThreadPools {

    /**
     * Volatile because it is written by the host and read on worker threads. setServerUrl keeps it
     * non-null.
     */
    public static volatile String serverUrl = "";
    public static final int TIMEOUT_MS = 10_000;
    /**
     * A cached pool reuses idle threads and starts a new one whenever all are busy, so concurrent
     * requests do not queue behind each other.
     */
    public static final ExecutorService IO = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so every callback method runs on the UI thread.
     */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadPools() {
    }

    public static void setServerUrl(String url) {
        serverUrl = url == null ? "" : url;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    /**
     * post and newRequest are identical. The HTTP method depends on whether body is called, not on
     * which factory was used.
     */
    public static Request post(String url) {
        return new Request(url);
    }

    public static Request newRequest(String url) {
        return new Request(url);
    }

    public static class Request {
        public final String url;
        public HeaderParam payload;

        public Request(String url) {
            this.url = url;
        }

        public Request body(HeaderParam payload) {
            this.payload = payload;
            return this;
        }

        /**
         * Same as body: the payload becomes the request body, not headers.
         */
        public Request setHeaders(HeaderParam payload) {
            return body(payload);
        }

        public void execute(RequestCallback<String, String> callback) {
            IO.execute(() -> {
                // onStart is queued before the call begins, and the main queue runs posts in
                // order, so it always precedes onSuccess or onError.
                MAIN.post(callback::onStart);
                try {
                    HttpResponse<String, String> response = call();
                    // HTTP error statuses do not throw, so they also arrive here. Only exceptions
                    // such as an empty or malformed url, a timeout or an I/O failure go to
                    // onError.
                    MAIN.post(() -> {
                        callback.onSuccess(response);
                        // onComplete follows the result in both branches.
                        callback.onComplete();
                    });
                } catch (Exception e) {
                    MAIN.post(() -> {
                        callback.onError(e);
                        callback.onComplete();
                    });
                }
            });
        }

        HttpResponse<String, String> call() throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 10 s. The resulting exception reaches onError.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                if (payload != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    // The body must be written before getResponseCode, which is what sends the
                    // request.
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(payload.content.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                // From status 400 up, the body comes from the error stream, which can be null;
                // read turns a null stream into "".
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                String text = read(in);
                // Only 2xx counts as success, and its text goes in the third argument. Any other
                // status, 3xx included, puts the text in the fourth.
                boolean ok = code >= 200 && code < 300;
                return new HttpResponse<>(code, connection.getResponseMessage(), ok ? text : null, ok ? null : text);
            } finally {
                // disconnect runs even when reading fails, releasing the connection.
                connection.disconnect();
            }
        }

        static String read(InputStream in) throws Exception {
            if (in == null) return "";
            try (InputStream input = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads in 4 KB chunks until end of stream, then decodes all the bytes as UTF-8 in
                // one step, so a character split across chunks stays intact.
                int n;
                while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        }
    }
}
