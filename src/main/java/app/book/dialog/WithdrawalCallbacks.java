/*
 * Namespace for the one listener interface the withdrawal dialog reports to; the private
 * constructor keeps it from being instantiated.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

/**
 * What the Alipay withdrawal dialog tells its screen.
 */
public final class WithdrawalCallbacks {

    public interface WithdrawalListener {
        /** The user confirmed; account is the trimmed Alipay account typed in. */
        void onConfirm(BaseDialog dialog, String account);
    }

    private WithdrawalCallbacks() {
    }
}
