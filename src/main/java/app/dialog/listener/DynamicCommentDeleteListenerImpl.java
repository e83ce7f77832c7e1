/*
 * Links the dynamic comment delete dialog back to a DynamicDetailsActivity. It keeps the activity
 * and the comment data given at construction. Because DynamicCommentDeleteDialog deletes nothing
 * itself, onConfirm passes both, with the dialog, to CommentItemClickListener.confirmDeleteBridge.
 * Cancel goes to DynamicCommentDeleteCancelHelper, whose body is empty.
 */
package app.dialog.listener;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.ui.forum.activity.DynamicDetailsActivity;
import com.zenvalor.read.ui.forum.activity.DynamicDetailsActivity.CommentItemClickListener;
import com.zenvalor.read.ui.forum.api.DyCommentApi;

import app.dialog.delete.DynamicCommentDeleteCancelHelper;
import app.dialog.delete.DynamicCommentDeleteDialog;

public final class DynamicCommentDeleteListenerImpl implements DynamicCommentDeleteDialog.DynamicCommentDeleteListener {
    public final DynamicDetailsActivity activity;
    public final DyCommentApi.Data data;

    public DynamicCommentDeleteListenerImpl(DynamicDetailsActivity activity, DyCommentApi.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        CommentItemClickListener.confirmDeleteBridge(activity, data, dialog);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        DynamicCommentDeleteCancelHelper.cancel(this, dialog);
    }
}
