/*
 * Connects a follow dialog to a ForumDetailsHeadView. On confirm it passes the stored view and the
 * dialog to the view's static onUnfollowDialogConfirm. On cancel it passes this listener to
 * FollowDialogCancelHelper.
 */
package app.dialog.headview;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.ui.forum.widget.ForumDetailsHeadView;

import app.book.dialog.FollowDialogCancelHelper;
import app.book.dialog.FollowDialogs;

public final class ForumDetailsHeadConfirmListener implements FollowDialogs.FollowDialogListener {
    public final ForumDetailsHeadView view;

    public ForumDetailsHeadConfirmListener(ForumDetailsHeadView view) {
        this.view = view;
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        ForumDetailsHeadView.onUnfollowDialogConfirm(view, dialog);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        FollowDialogCancelHelper.cancel(this, dialog);
    }
}
