package app.share.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class DialogUtil<T> {

    /**
     * Takes no action on the listener or the dialog.
     */
    public static void onDismiss(BaseDialogs.ListDialogListener listener, BaseDialog dialog) {
    }

}
