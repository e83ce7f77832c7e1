/*
 * Turns a stack frame into a "(File.java:line)" log tag.
 */
package app.config3;

import android.os.Build;

import app.support.Logger;
import androidx.annotation.NonNull;

/**
 * 自定义 TAG
 */
public final class LocationTagFormatter extends Logger.Formatter{
    // 最大 tag 长度为 23
    public static final int MAX_TAG_LENGTH = 23;

    @Override
    public String formatElement(@NonNull StackTraceElement element) {
        String tag = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        // Below API 24 the platform limits log tags to 23 characters, so
        // "(ReaderActivity.java:123)", 25 characters, becomes "(ReaderActivity.java:12"; newer
        // levels keep it whole.
        if (tag.length() > MAX_TAG_LENGTH) {
            if (Build.VERSION.SDK_INT < 24) {
                tag = tag.substring(0, MAX_TAG_LENGTH);
            }
        }
        return tag;
    }
}
