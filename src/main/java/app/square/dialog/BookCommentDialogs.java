/*
 * Builds a centered confirmation dialog that deletes one comment by commentId. Confirm picks one
 * of two delete APIs from commentType and posts the request. On success the dialog is dismissed, a
 * success toast is shown, and the optional listener's onConfirm receives the dialog. On failure
 * the exception message is toasted and the dialog stays open. Cancel only dismisses and never
 * calls onCancel.
 */
package app.square.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.module.square.R;
import com.zenvalor.module.square.api.BookCommentDeleteApi;
import com.zenvalor.module.square.api.BookDeleteCommentApi;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import anim.AnimationStyles;

import com.hjq.toast.Toaster;

/**
 * 书评删除对话框集合
 */
public final class BookCommentDialogs {

    /**
     * 书评删除对话框
     */
    public static final class BookCommentDeleteDialog extends BaseDialog.Builder<BookCommentDeleteDialog> {

        public int bookId;
        public int commentId;
        /**
         * Only the value 1 selects BookCommentDeleteApi; every other value, such as 2 or -1, goes
         * to BookDeleteCommentApi.
         */
        public int commentType;

        /**
         * May stay null; both success paths check it before calling onConfirm.
         */
        @Nullable
        public BookCommentDeleteListener listener;

        public BookCommentDeleteDialog(Context context) {
            super(context);

            setContentView(R.layout.square_book_comment_delete_dialog);
            setAnimStyle(AnimationStyles.ANIM_CENTER);
            setGravity(Gravity.CENTER);

            // Cancel closes the dialog without notifying the listener, so onCancel is not reached
            // from here.
            findViewById(R.id.tv_ui_cancel).setOnClickListener(v -> {
                dismiss();
            });

            // The fields are read at tap time, so setCommentInfo and setListener can be called any
            // time before the tap. Confirm does not dismiss by itself; the dialog stays visible
            // until a request succeeds.
            findViewById(R.id.tv_ui_confirm).setOnClickListener(v -> {
                if (commentType == 1) {
                    commentDelete();
                } else {
                    bookDetailsCommentDelete();
                }
            });
        }

        /**
         * Call this before confirm is tapped. Otherwise commentId and commentType stay 0, and 0
         * routes to bookDetailsCommentDelete.
         */
        public BookCommentDeleteDialog setCommentInfo(int book_id, int comment_id,int comment_type) {
            this.bookId = book_id;
            this.commentId = comment_id;
            this.commentType = comment_type;
            return this;
        }

        public BookCommentDeleteDialog setListener(BookCommentDeleteListener listener) {
            this.listener = listener;
            return this;
        }

        public final void commentDelete() {
            // Sends only commentId; bookId is not part of this request.
            EasyHttp.post(getDialog())
                    .api(new BookCommentDeleteApi().setId(commentId))
                    .request(new HttpCallback<HttpData<Void>>() {
                        @Override
                        public void onSucceed(HttpData<Void> data) {
                            // Dismiss runs before the listener, so onConfirm receives a dialog
                            // that is already closed.
                            dismiss();
                            Toaster.show(getContext().getString(R.string.common_delete_success));
                            if (listener != null) {
                                listener.onConfirm(getDialog());
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            // The dialog is not dismissed here, so the user can confirm again or
                            // cancel.
                            Toaster.show(e.getMessage());
                        }
                    });
        }

        /**
         * Same success and failure flow as commentDelete, but it uses BookDeleteCommentApi; it is
         * reached for any commentType other than 1.
         */
        public final void bookDetailsCommentDelete() {
            EasyHttp.post(getDialog())
                    .api(new BookDeleteCommentApi().setId(commentId))
                    .request(new HttpCallback<HttpData<Void>>() {
                        @Override
                        public void onSucceed(HttpData<Void> data) {
                            dismiss();
                            Toaster.show(getContext().getString(R.string.common_delete_success));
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
            // Only delegates to the base builder, so dismissing here behaves exactly like the
            // inherited dismiss.
            super.dismiss();
        }
    }

    public interface BookCommentDeleteListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
