package app.io;

import java.io.Closeable;

/**
 * Stream helpers for the download and hash code.
 */
public final class HttpHelper {

    /**
     * Closes the stream if there is one, ignoring any failure.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
