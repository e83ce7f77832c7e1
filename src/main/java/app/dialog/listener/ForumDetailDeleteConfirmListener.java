/*
 * Receives the result of a CommentDeleteDialog on the forum details screen. CommentDeleteDialog
 * calls onConfirm only after the server delete has succeeded and the dialog is dismissed, so
 * confirmRefresh on the held activity runs only after a completed deletion. Cancel goes to
 * ForumDetailCancelHelper, whose body is empty.
 */
package app.dialog.listener;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.ui.forum.activity.ForumDetailsActivity;
import com.zenvalor.read.ui.forum.activity.ForumDetailsActivity.CommentActionListener;

import app.dialog.delete.CommentDeleteDialog;
import app.dialog.delete.ForumDetailCancelHelper;

public final class ForumDetailDeleteConfirmListener implements CommentDeleteDialog.CommentDeleteListener {
    public final ForumDetailsActivity activity;

    public ForumDetailDeleteConfirmListener(ForumDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        CommentActionListener.confirmRefresh(activity, dialog);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        ForumDetailCancelHelper.cancel(this, dialog);
    }
}
