/*
 * Static stream utilities: readBytes reads a whole stream into memory in 4 KB chunks and then
 * closes it, and closeQuietly closes anything while ignoring errors.
 */
package common;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;

/** Stream helpers of the api/http client. */
public final class HttpHelper {

    private HttpHelper() {
    }

    /** All bytes of the stream (closed afterwards), or null when reading fails. */
    public static byte[] readBytes(InputStream in) {
        if (in == null) return null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            // Bytes already read are dropped: a failure partway gives null, not a partial array.
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, so callers may pass a resource that was never opened.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
