/*
 * Listens to a text-input dialog on a personal data screen. On confirm, the held activity, the
 * dialog and the entered string go to the activity's static confirmSignature. Cancel goes with
 * this listener to a shared cancel helper.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.base.BaseDialog;

import app.book.dialog.DeleteCancelHelper;
import app.book.dialog.InputDialogs;

public final class PersonalDataDialogListener implements InputDialogs.InputListener {

    public final PersonalDataActivity personalDataActivity;

    public PersonalDataDialogListener(PersonalDataActivity personalDataActivity) {
        this.personalDataActivity = personalDataActivity;
    }

    @Override
    public void onCancel(BaseDialog dialogRef) {
        DeleteCancelHelper.onCancel(this, dialogRef);
    }

    @Override
    public final void onConfirm(BaseDialog dialogRef, String eventRef) {
        PersonalDataActivity.confirmSignature(personalDataActivity, dialogRef, eventRef);
    }

}
