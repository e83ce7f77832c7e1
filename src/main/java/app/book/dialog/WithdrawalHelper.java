/*
 * Static hook taking a withdrawal listener and a dialog; its body does nothing.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class WithdrawalHelper {

    public static void bindListener(WithdrawalDialogs.WithdrawalListener listener, BaseDialog dialog) {
    }
}
