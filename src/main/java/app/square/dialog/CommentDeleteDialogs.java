/*
 * Builds a centered comment-delete confirmation dialog that sends no request itself. Confirm hands
 * the dialog to the listener's onConfirm and leaves both the deletion and the dismissal to it.
 * Cancel only dismisses. With no listener set, confirm does nothing.
 */
package app.square.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.module.square.R;

import anim.AnimationStyles;

/**
 * 评论删除对话框集合
 */
public final class CommentDeleteDialogs {

    /**
     * 评论删除对话框
     */
    public static final class CommentDeleteDialog extends BaseDialog.Builder<CommentDeleteDialog> {

        @Nullable
        public CommentDeleteListener listener;

        public CommentDeleteDialog(Context context) {
            super(context);

            setContentView(R.layout.square_comment_delete_dialog);
            setAnimStyle(AnimationStyles.ANIM_CENTER);
            setGravity(Gravity.CENTER);

            findViewById(R.id.tv_ui_cancel).setOnClickListener(v -> {
                dismiss();
            });

            // The listener is read at tap time, so setListener may follow construction. The dialog
            // stays open unless onConfirm closes it.
            findViewById(R.id.tv_ui_confirm).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
            });
        }

        /**
         * Returns the builder for chaining. Passing null turns confirm into a no-op.
         */
        public CommentDeleteDialog setListener(CommentDeleteListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface CommentDeleteListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
