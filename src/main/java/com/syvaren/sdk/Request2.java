/*
 * Describes an outgoing request, with its URL, path, headers and body, plus its retry policy and
 * progress listener. Each nested interface holds a shared DEFAULT instance.
 */
package com.syvaren.sdk;

public interface Request2 {

    public interface ProgressListener {
        public static final ProgressListener DEFAULT = new DefaultProgressListener();

        void onProgress(int i, long j, long j2);
    }

    public interface RetryPolicy {
        public static final RetryPolicy DEFAULT = new DefaultRetryPolicy();

        boolean shouldRetry();

        boolean shouldRetryOnError(String str, int i, HeaderUtil headerUtil);

        boolean shouldRetryOnStatus(int i, HeaderUtil headerUtil);
    }

    RequestBody2 getBody();

    HeaderUtil getHeaders();

    String getPath();

    RetryPolicy getRetryPolicy();

    String getUrl();

    ProgressListener getProgressListener();
}
