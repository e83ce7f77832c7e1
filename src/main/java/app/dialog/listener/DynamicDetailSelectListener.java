/*
 * Handles a picker dialog choice for one comment on the dynamic details screen. The activity and
 * the comment data are fixed at construction. When an item is picked, both are passed to
 * CommentItemClickListener.showReportBridge, together with the dialog, the chosen position and its
 * object. Cancel goes to PickerDialogCancelHelper with this listener.
 */
package app.dialog.listener;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.ui.forum.activity.DynamicDetailsActivity;
import com.zenvalor.read.ui.forum.activity.DynamicDetailsActivity.CommentItemClickListener;
import com.zenvalor.read.ui.forum.api.DyCommentApi;

import app.share.dialog.PickerDialog;
import app.share.dialog.PickerDialogCancelHelper;

public final class DynamicDetailSelectListener implements PickerDialog.ListDialogListener {
    public final DynamicDetailsActivity activity;
    public final DyCommentApi.Data data;

    public DynamicDetailSelectListener(DynamicDetailsActivity activity, DyCommentApi.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object object) {
        CommentItemClickListener.showReportBridge(activity, data, dialog, position, object);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        PickerDialogCancelHelper.cancel(this, dialog);
    }
}
