// Stand-in for EasyHttp (com.hjq.http, not served here): an OnHttpListener that is also told how much of the body has been sent.
package com.hjq.http.listener;

public interface OnUpdateListener<T> extends OnHttpListener<T> {

    default void onByteProgress(long currentBytes, long totalBytes) {
        if (totalBytes > 0) {
            onProgress((int) (currentBytes * 100 / totalBytes));
        }
    }

    void onProgress(int progress);
}
