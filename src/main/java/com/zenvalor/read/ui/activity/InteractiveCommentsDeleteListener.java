/*
 * Listens to a follow dialog for an interactive comments screen. Confirming passes the held
 * activity and the dialog to its static handleUnfollowConfirm. Cancelling routes this listener and
 * the dialog to a shared cancel helper.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.base.BaseDialog;

import dialog.CancelHelper;
import app.book.dialog.FollowDialogs;

public final class InteractiveCommentsDeleteListener implements FollowDialogs.FollowDialogListener {

    public final InteractiveCommentsActivity interactiveCommentsActivity;

    public InteractiveCommentsDeleteListener(InteractiveCommentsActivity interactiveCommentsActivity) {
        this.interactiveCommentsActivity = interactiveCommentsActivity;
    }

    @Override
    public void onCancel(BaseDialog dialogRef) {
        CancelHelper.onCancel(this, dialogRef);
    }

    @Override
    public final void onConfirm(BaseDialog dialogRef) {
        InteractiveCommentsActivity.handleUnfollowConfirm(interactiveCommentsActivity, dialogRef);
    }

}
