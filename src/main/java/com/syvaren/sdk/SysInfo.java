/*
 * Reads two strings from the system, the kernel boot id and the last-access time of /data/data.
 * Each method returns "" on any failure.
 */
package com.syvaren.sdk;

import android.os.Build;
import android.system.Os;
import android.system.StructStat;
import android.system.StructTimespec;

import java.io.RandomAccessFile;

public class SysInfo {
    public static String getBootId() {
        try {
            // The Linux kernel generates this value again on each boot; only its first line is
            // used, trimmed.
            RandomAccessFile randomAccessFile = new RandomAccessFile("/proc/sys/kernel/random/boot_id", "r");
            String trim = randomAccessFile.readLine().trim();
            randomAccessFile.close();
            return trim;
        } catch (Throwable th) {
            return "";
        }
    }

    public static String getDataDirTimestamp() {
        try {
            // Os.stat needs API 21, so older devices get "".
            if (Build.VERSION.SDK_INT >= 21) {
                StructStat stat = Os.stat("/data/data");
                long j = 0;
                // From API 27, st_atim gives seconds and nanoseconds joined by a dot. The
                // nanoseconds are not zero-padded, so 5 ns appears as ".5".
                if (Build.VERSION.SDK_INT >= 27) {
                    StringBuilder sb = new StringBuilder();
                    StructTimespec structTimespec = stat.st_atim;
                    sb.append(structTimespec.tv_sec);
                    sb.append(".");
                    sb.append(structTimespec.tv_nsec);
                    return sb.toString();
                }
                // Before API 27, only whole seconds are available, so the fraction is always ".0".
                StringBuilder sb2 = new StringBuilder();
                sb2.append(stat.st_atime);
                sb2.append(".");
                sb2.append(j);
                return sb2.toString();
            }
        } catch (Throwable th) {
        }
        return "";
    }
}
