/*
 * Listens to a comment-delete dialog for a rating screen. Confirmation sends the held activity and
 * the dialog to its static onDeleteConfirmed. Cancellation goes, together with this listener, to
 * the same shared delete-dialog helper that other delete listeners use.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.ui.book.read.dialog.BookCommentDeleteDiaLog;
import io.legado.app.ui.book.read.dialog.BookCommentDeleteListenerHelper;

public final class BookRatingDeleteListener implements BookCommentDeleteDiaLog.OnListener {

    public final BookRatingActivity bookRatingActivity;

    public BookRatingDeleteListener(BookRatingActivity bookRatingActivity) {
        this.bookRatingActivity = bookRatingActivity;
    }

    @Override
    public void onCancel(BaseDialog dialogRef) {
        BookCommentDeleteListenerHelper.onCommentDeleteDialogAction(this, dialogRef);
    }

    @Override
    public final void onConfirm(BaseDialog dialogRef) {
        BookRatingActivity.onDeleteConfirmed(bookRatingActivity, dialogRef);
    }

}
