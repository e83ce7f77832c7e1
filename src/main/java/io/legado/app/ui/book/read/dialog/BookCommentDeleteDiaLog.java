/*
 * Builds a centered confirmation dialog for deleting a comment. setId supplies the ids and a type.
 * On confirm, type 1 posts BookCommentDeleteApi and any other type posts BookDeleteCommentApi,
 * both carrying the bus id. On success the dialog closes, a success toast shows, and the
 * listener's onConfirm receives the dialog. On failure only the error message is toasted and the
 * dialog stays open. The cancel button just closes the dialog. setId should be called before
 * showing, or the ids and type remain 0.
 */
package io.legado.app.ui.book.read.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.http.model.HttpData;

import io.legado.app.R;
import io.legado.app.easyhttp.apis.BookCommentDeleteApi;
import io.legado.app.easyhttp.apis.BookDeleteCommentApi;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.hjq.toast.Toaster;

import anim.AnimationStyles;

/**
 * 提示删除弹框
 */
public final class BookCommentDeleteDiaLog {

    public interface OnListener {
        // Cancel does nothing by default (the helper is empty), so callers may pass a lambda for confirm alone.
        default void onCancel(BaseDialog baseDialog) {
            BookCommentDeleteListenerHelper.onCommentDeleteDialogAction(this, baseDialog);
        }

        /**
         * Called only after the server reports success, and the dialog it receives has already
         * been dismissed.
         */
        void onConfirm(BaseDialog dialog);
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        @Nullable
        private OnListener mListener;

        private int mUserId;
        private int mBusId;
        private int mType;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.reader_book_comment_delete_dialog);

            setAnimStyle(AnimationStyles.ANIM_DIALOG);
            setGravity(Gravity.CENTER);

            // Closes the dialog without sending any request.
            findViewById(R.id.tv_ui_cancel).setOnClickListener(v -> {
                dismiss();
            });

            findViewById(R.id.tv_ui_confirm).setOnClickListener(v -> {
                // With the default type 0 the book-details endpoint is used, so a caller wanting
                // the other endpoint must pass 1.
                if (mType == 1) {
                    commentDelete();
                }else {
                    bookDetailsCommentDelete();
                }

            });
        }

        private void commentDelete(){
            EasyHttp.post(getDialog())
                    .api(new BookCommentDeleteApi()
                            .setId(mBusId)
                    )
                    .request(new HttpCallback<HttpData<Void>>() {
                        @Override
                        public void onSucceed(HttpData<Void> data) {
                            dismiss();
                            Toaster.show(getContext().getString(R.string.common_delete_success));
                            // The listener is optional; without one, success only dismisses and
                            // toasts.
                            if (mListener != null) {
                                mListener.onConfirm(getDialog());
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

        private void bookDetailsCommentDelete(){
            EasyHttp.post(getDialog())
                    .api(new BookDeleteCommentApi()
                            .setId(mBusId)
                    )
                    .request(new HttpCallback<HttpData<Void>>() {
                        @Override
                        public void onSucceed(HttpData<Void> data) {
                            dismiss();
                            Toaster.show(getContext().getString(R.string.common_delete_success));
                            if (mListener != null) {
                                mListener.onConfirm(getDialog());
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

        /**
         * 设置数据
         */
        public Builder setId(int userId,int busId,int type) {
            this.mUserId = userId;
            // Only the bus id is sent as the id of either request.
            this.mBusId = busId;
            this.mType = type;
            return this;
        }
        /**
         * 设置监听
         */
        public Builder setListener(OnListener listener) {
            // Passing null is allowed and simply drops the success callback.
            mListener = listener;
            return this;
        }

    }
}
