/*
 * Static hook taking an unregister listener and a dialog; its body does nothing.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class UnregistHelper {
    public static void bindListener(UnregistDialogs.UnregistListener listener, BaseDialog dialog) {
    }
}
