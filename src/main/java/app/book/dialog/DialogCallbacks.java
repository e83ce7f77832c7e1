/*
 * Declares a static cancel hook that takes a follow-dialog listener and a dialog, and calling it
 * has no effect.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class DialogCallbacks {

    public static void dispatchCancel(FollowDialogs.FollowDialogListener listener, BaseDialog dialog) {
    }
}
