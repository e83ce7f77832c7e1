/*
 * Shows a centered confirm/cancel dialog that deletes a comment on the server when confirmed. The
 * caller sets ids and type through setCommentInfo and may add a listener. The confirm click then
 * picks either the post-comment or the book-comment delete request. On success the dialog closes,
 * a success toast shows and the listener's onConfirm runs; on failure only the error message is
 * toasted and the dialog stays open.
 */
package app.dialog.delete;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.forum.api.CommentDeleteApi;

import io.legado.app.easyhttp.apis.BookDeleteCommentApi;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.PostRequest;

import com.hjq.toast.Toaster;

import anim.AnimationStyles;

/**
 * 文件作用：评论删除对话框（删除帖子评论 / 书籍评论）
 */
public final class CommentDeleteDialog {

    /**
     * Callback for the caller; this builder only calls onConfirm, and only after a delete
     * succeeds.
     */
    public interface CommentDeleteListener {
        void onConfirm(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }

    public static final class CommentDeleteBuilder
            extends BaseDialog.Builder<CommentDeleteBuilder> {

        /**
         * Sent only by the post-comment request; the book-comment path does not read it.
         */
        public int userId;
        /**
         * Sent as the forum id for post comments, and as the comment id for book comments.
         */
        public int forumId;
        /** 1: 帖子评论; 其他: 书籍评论 */
        public int deleteType;

        @Nullable
        public CommentDeleteListener listener;

        public CommentDeleteBuilder(Context context) {
            super(context);

            setContentView(R.layout.comment_delete_dialog);
            setAnimStyle(AnimationStyles.ANIM_CENTER);
            setGravity(Gravity.CENTER);

            // Cancel only dismisses; onCancel is not called from this builder.
            findViewById(R.id.tv_ui_cancel).setOnClickListener(view -> dismiss());
            findViewById(R.id.tv_ui_confirm).setOnClickListener(view -> {
                // The type is read when confirm is tapped, so setCommentInfo may be called after
                // construction. If it is never called, deleteType is 0 and the book-comment path
                // runs with forumId 0.
                if (deleteType == 1) {
                    commentDelete();
                } else {
                    bookDetailsCommentDelete();
                }
            });
        }

        public CommentDeleteBuilder setCommentInfo(int userId, int forumId, int deleteType) {
            this.userId = userId;
            this.forumId = forumId;
            this.deleteType = deleteType;
            return this;
        }

        public CommentDeleteBuilder setListener(CommentDeleteListener listener) {
            this.listener = listener;
            return this;
        }

        public final void commentDelete() {
            // The dialog is passed to EasyHttp as the owner of the request.
            PostRequest request = EasyHttp.post(getDialog())
                    .api(new CommentDeleteApi()
                            .setForumId(forumId)
                            .setUserId(userId));
            request.request(new HttpCallback<HttpData<Void>>() {
                @Override
                public void onSucceed(HttpData<Void> data) {
                    // Dismisses before notifying, so the listener receives a dialog that is
                    // already dismissed.
                    dismiss();
                    Toaster.show(getContext().getString(com.zenvalor.base.R.string.common_delete_success));
                    if (listener != null) {
                        listener.onConfirm(getDialog());
                    }
                }

                @Override
                public void onFail(Exception e) {
                    // The dialog is not dismissed here, so the user can tap confirm again or
                    // cancel.
                    Toaster.show(e.getMessage());
                }
            });
        }

        public final void bookDetailsCommentDelete() {
            // Same flow as commentDelete, but sends only forumId, as the book comment's id.
            PostRequest request = EasyHttp.post(getDialog())
                    .api(new BookDeleteCommentApi().setId(forumId));
            request.request(new HttpCallback<HttpData<Void>>() {
                @Override
                public void onSucceed(HttpData<Void> data) {
                    dismiss();
                    Toaster.show(getContext().getString(com.zenvalor.base.R.string.common_delete_success));
                    if (listener != null) {
                        listener.onConfirm(getDialog());
                    }
                }

                @Override
                public void onFail(Exception e) {
                    Toaster.show(e.getMessage());
                }
            });
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }
    }
}
