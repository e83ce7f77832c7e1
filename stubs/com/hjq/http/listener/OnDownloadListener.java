// Stand-in for EasyHttp (com.hjq.http, not served here): a download's callbacks, all on the main thread.
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {

    default void onStart(File file) {
    }

    default void onByteProgress(File file, long currentBytes, long totalBytes) {
        if (totalBytes > 0) {
            onProgress(file, (int) (currentBytes * 100 / totalBytes));
        }
    }

    default void onProgress(File file, int progress) {
    }

    /** cache is true when the file was already there with the expected MD5, so nothing was fetched. */
    default void onComplete(File file, boolean cache) {
        onComplete(file);
    }

    void onComplete(File file);

    void onError(File file, Exception e);

    default void onEnd(File file) {
    }
}
