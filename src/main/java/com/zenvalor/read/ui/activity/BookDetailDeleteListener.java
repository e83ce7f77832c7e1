/*
 * Listens to a comment-delete dialog for a book detail screen. Confirming hands the held activity
 * and the dialog to the activity's static onDialogDismissRefreshFor. Cancelling passes this
 * listener and the dialog to a shared delete-dialog helper.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.ui.book.read.dialog.BookCommentDeleteDiaLog;
import io.legado.app.ui.book.read.dialog.BookCommentDeleteListenerHelper;

public final class BookDetailDeleteListener implements BookCommentDeleteDiaLog.OnListener {

    public final BookDetailActivity bookDetailActivity;

    public BookDetailDeleteListener(BookDetailActivity bookDetailActivity) {
        this.bookDetailActivity = bookDetailActivity;
    }

    @Override
    public void onCancel(BaseDialog dialogRef) {
        BookCommentDeleteListenerHelper.onCommentDeleteDialogAction(this, dialogRef);
    }

    @Override
    public final void onConfirm(BaseDialog dialogRef) {
        BookDetailActivity.onDialogDismissRefreshFor(bookDetailActivity, dialogRef);
    }

}
