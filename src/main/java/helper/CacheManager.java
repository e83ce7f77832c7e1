/*
 * Reports and clears the app's internal and external cache directories. getCacheSize adds up file
 * lengths through sizeOf and formats the total with FileUtil.formatBytes. clear deletes every
 * child of both directories but keeps the directories themselves. Both do disk work on the calling
 * thread.
 */
package helper;

import android.content.Context;

import com.zenvalor.base.utils.FileUtil;

import java.io.File;

/**
 * The app's cache for the settings screen: the size of its cache directories (internal and
 * external) and clearing them; the directories themselves stay.
 */
public final class CacheManager {

    public static String getCacheSize(Context context) {
        // getExternalCacheDir can return null when shared storage is unavailable, and sizeOf
        // counts that as 0.
        return FileUtil.formatBytes(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void clear(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles gives null for an unreadable directory, which adds nothing to the total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    private static void clearDir(File dir) {
        // A null or unlistable directory leaves nothing to clear.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) FileUtil.deleteRecursively(child);
    }

    private CacheManager() {
    }
}
