/*
 * Negates TextUtils.isEmpty, so null and zero-length text both give false.
 */
package app.support;

import android.text.TextUtils;

public final class StringUtils {

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }
}
