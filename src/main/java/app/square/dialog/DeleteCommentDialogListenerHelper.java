/*
 * Holds a static confirm hook that takes a comment-delete listener and a dialog; its body does
 * nothing.
 */
package app.square.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class DeleteCommentDialogListenerHelper {
    public static void handleConfirm(CommentDeleteDialogs.CommentDeleteListener listener, BaseDialog dialog) {
    }
}
