/*
 * Receives chapter-menu results for a book detail screen. A selection passes the held activity,
 * the dialog, the int event and the origin object to a static handler. Cancellation binds this
 * listener and the dialog through a shared pay-dialog helper.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.base.BaseDialog;

import app.book.dialog.ChapterMenu;
import app.book.dialog.VipPayDialogHelper;

public final class BookDetailDialogListener implements ChapterMenu.ChapterSelectListener {

    public final BookDetailActivity bookDetailActivity;

    public BookDetailDialogListener(BookDetailActivity bookDetailActivity) {
        this.bookDetailActivity = bookDetailActivity;
    }

    @Override
    public void onCancel(BaseDialog dialogRef) {
        VipPayDialogHelper.bindDialog(this, dialogRef);
    }

    @Override
    public final void onSelected(BaseDialog dialogRef, int event, Object originView) {
        BookDetailActivity.onChapterSelectedFor(bookDetailActivity, dialogRef, event, originView);
    }

}
