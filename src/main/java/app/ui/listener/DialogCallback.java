/*
 * Single callback that receives the confirming dialog and a data string.
 */
package app.ui.listener;

import com.zenvalor.lib.base.BaseDialog;

public interface DialogCallback {
    void onDialogConfirm(BaseDialog dialog, String data);
}
