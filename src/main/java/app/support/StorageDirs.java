/*
 * Resolves directories under the app's internal files directory (cache, log, shared and named
 * subdirectories) and a download directory under external app files, creating each with mkdirs
 * when missing. Log and shared locations also go through RouterHelper to set permissions and
 * normalize the path, while cache, named and download paths come back as plain absolute paths.
 * getLogFile and getSharedSubDir build on getLogDir and getSharedDir.
 */
package app.support;

import app.io.RouterHelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.io.File;
import java.io.IOException;

public final class StorageDirs {
    public static String getCacheDir(Context context) {
        return getSubDir(context, "cache");
    }

    public static String getSubDir(Context context, String subdir) {
        // Nested names such as "a/b" work because mkdirs creates every missing parent.
        File filesDir = new File(context.getFilesDir(), subdir);
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        return filesDir.getAbsolutePath();
    }

    public static File getLogFile(Context context, String file) {
        File logFile = new File(getLogDir(context), file);
        if (!logFile.exists()) {
            try {
                // A failed create is ignored, and the File is still returned.
                logFile.createNewFile();
            } catch (IOException e) {
            }
        }
        // Permissions are set on each call, even when the file already existed.
        RouterHelper.setFilePermission(logFile);
        return logFile;
    }

    public static String getLogDir(Context context) {
        File logDir = new File(context.getFilesDir(), "log");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        RouterHelper.setDirPermission(logDir);
        return RouterHelper.normalizePath(logDir.getPath());
    }

    public static String getSharedSubDir(Context context, String subdir) {
        File sharedDir = new File(getSharedDir(context), subdir);
        if (!sharedDir.exists()) {
            sharedDir.mkdirs();
        }
        RouterHelper.setDirPermission(sharedDir);
        return RouterHelper.normalizePath(sharedDir.getPath());
    }

    public static String getDownloadDir(Context context) {
        // Uses app-specific external storage rather than getFilesDir, and skips the RouterHelper
        // permission step.
        File logDir = new File(context.getExternalFilesDir(null).getAbsolutePath(), "mimoDownload");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir.getAbsolutePath();
    }

    public static String getSharedDir(Context context) {
        File sharedDir = new File(context.getFilesDir(), "shared");
        if (!sharedDir.exists()) {
            sharedDir.mkdirs();
        }
        RouterHelper.setDirPermission(sharedDir);
        return RouterHelper.normalizePath(sharedDir.getPath());
    }

    public static boolean hasPermission(Context context, String permission) {
        // The check uses this process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
