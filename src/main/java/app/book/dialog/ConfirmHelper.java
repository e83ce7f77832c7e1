/*
 * Static hook taking a password listener and a dialog; its body does nothing.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class ConfirmHelper {
    public static void bindListener(PasswordDialogs.PasswordListener listener, BaseDialog dialog) {
    }
}
