/*
 * Listens to a text-input dialog on a personal data screen. Confirming sends the held activity,
 * the dialog and the entered string to the static confirmNameFor. Cancelling goes with this
 * listener to a shared cancel helper.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.lib.base.BaseDialog;

import app.book.dialog.DeleteCancelHelper;
import app.book.dialog.InputDialogs;

public final class PersonalDataInputListener implements InputDialogs.InputListener {

    public final PersonalDataActivity personalDataActivity;

    public PersonalDataInputListener(PersonalDataActivity personalDataActivity) {
        this.personalDataActivity = personalDataActivity;
    }

    @Override
    public void onCancel(BaseDialog dialogRef) {
        DeleteCancelHelper.onCancel(this, dialogRef);
    }

    @Override
    public final void onConfirm(BaseDialog dialogRef, String eventRef) {
        PersonalDataActivity.confirmNameFor(personalDataActivity, dialogRef, eventRef);
    }

}
