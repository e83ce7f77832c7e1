/*
 * Shows a centered confirm/cancel dialog for deleting a dynamic comment, but performs no deletion
 * itself. Confirm hands the dialog to the listener, which has to do the work and close it. Cancel
 * only dismisses the dialog, and this builder never calls onCancel.
 */
package app.dialog.delete;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import anim.AnimationStyles;

/**
 * 文件作用：动态评论删除确认对话框（确认/取消），回调给调用方执行删除。
 */
public final class DynamicCommentDeleteDialog {

    public interface DynamicCommentDeleteListener {
        void onConfirm(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }

    public static final class DynamicCommentDeleteBuilder
            extends BaseDialog.Builder<DynamicCommentDeleteBuilder> {

        @Nullable
        public DynamicCommentDeleteListener listener;

        public DynamicCommentDeleteBuilder(Context context) {
            super(context);

            setContentView(R.layout.reader_book_comment_delete_dialog);
            setAnimStyle(AnimationStyles.ANIM_CENTER);
            setGravity(Gravity.CENTER);

            findViewById(R.id.tv_ui_cancel).setOnClickListener(view -> dismiss());
            // The dialog is not dismissed here. If no listener is set, tapping confirm has no
            // effect and the dialog stays open.
            findViewById(R.id.tv_ui_confirm).setOnClickListener(view -> {
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
            });
        }

        public DynamicCommentDeleteBuilder setListener(DynamicCommentDeleteListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
