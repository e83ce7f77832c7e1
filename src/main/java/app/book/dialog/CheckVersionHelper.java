/*
 * Offers a static confirm hook for a CheckVersionListener whose body does nothing, so calling it
 * has no effect.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class CheckVersionHelper {

    public static void confirm(final CheckVersionDialogs.CheckVersionListener listener, BaseDialog dialog) {
        // 默认不做处理
    }
}
