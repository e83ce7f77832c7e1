/*
 * Static helpers for java.io.File: a validity check, permission changes and a path helper. Every
 * method accepts null and then answers false, does nothing or returns null.
 */
package app.io;

import java.io.File;

/**
 * File helpers used by the storage and hash utilities.
 */
public final class RouterHelper {

    /**
     * A file counts as valid when it exists, is a plain file and is not empty.
     */
    public static boolean isValidFile(File file) {
        // A directory, a missing path or a zero-length file all fail; for example, a freshly
        // created empty file is not valid.
        return file != null && file.isFile() && file.length() > 0;
    }

    /**
     * Lets other apps read the file (rw-r--r--). Failures are ignored.
     */
    public static void setFilePermission(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        file.setReadable(true, false);
        // Writable by the owner only. The boolean results are discarded, so a refused change goes
        // unnoticed.
        file.setWritable(true, true);
    }

    /**
     * Lets other apps list and read the directory (rwxr-xr-x). Failures are ignored.
     */
    public static void setDirPermission(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        dir.setReadable(true, false);
        // Execute permission on a directory lets other apps enter it and reach the files inside.
        dir.setExecutable(true, false);
        dir.setWritable(true, true);
    }

    /**
     * Ends a directory path with exactly one separator, so names can be appended to it.
     */
    public static String normalizePath(String path) {
        // Null and empty values pass through unchanged. For example, "a/b" becomes "a/b/", while
        // "a/b/" is returned as it is.
        if (path == null || path.isEmpty() || path.endsWith(File.separator)) {
            return path;
        }
        return path + File.separator;
    }
}
