/*
 * Connects a follow dialog to a DyanmicDetailsHeadView. On confirm it passes the stored view and
 * the dialog to the view's static onUnfollowDialogConfirm. On cancel it passes this listener to
 * FollowDialogCancelHelper.
 */
package app.dialog.headview;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.ui.forum.widget.DyanmicDetailsHeadView;

import app.book.dialog.FollowDialogCancelHelper;
import app.book.dialog.FollowDialogs;

public final class DynamicDetailsHeadConfirmListener implements FollowDialogs.FollowDialogListener {
    public final DyanmicDetailsHeadView view;

    public DynamicDetailsHeadConfirmListener(DyanmicDetailsHeadView view) {
        this.view = view;
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        DyanmicDetailsHeadView.onUnfollowDialogConfirm(view, dialog);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        FollowDialogCancelHelper.cancel(this, dialog);
    }
}
