/*
 * Holds a static confirm hook taking a follow listener and dialog; its body does nothing.
 */
package app.square.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class FollowDialogListenerHelper {
    public static void handleConfirm(FollowDialogs.FollowDialogListener listener, BaseDialog dialog) {
    }
}
