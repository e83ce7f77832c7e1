/*
 * Handles a picker dialog choice for one reply on the forum details screen. The activity and the
 * ForumDetailApi.Child are fixed at construction. When an item is picked, both are passed to
 * CommentActionListener.reportConfirmed, together with the dialog, the chosen position and its
 * object. Cancel goes to PickerDialogCancelHelper with this listener.
 */
package app.dialog.listener;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.ui.forum.activity.ForumDetailsActivity;
import com.zenvalor.read.ui.forum.activity.ForumDetailsActivity.CommentActionListener;
import com.zenvalor.read.ui.forum.api.ForumDetailApi;

import app.share.dialog.PickerDialog;
import app.share.dialog.PickerDialogCancelHelper;

public final class ForumDetailSelectListener implements PickerDialog.ListDialogListener {
    public final ForumDetailsActivity activity;
    public final ForumDetailApi.Child child;

    public ForumDetailSelectListener(ForumDetailsActivity activity, ForumDetailApi.Child child) {
        this.activity = activity;
        this.child = child;
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object object) {
        CommentActionListener.reportConfirmed(activity, child, dialog, position, object);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        PickerDialogCancelHelper.cancel(this, dialog);
    }
}
