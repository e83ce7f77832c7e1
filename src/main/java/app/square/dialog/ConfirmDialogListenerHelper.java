/*
 * Holds a static confirm hook that takes a tip listener and a nullable dialog; its body does
 * nothing.
 */
package app.square.dialog;

import com.zenvalor.lib.base.BaseDialog;

import androidx.annotation.Nullable;

public final class ConfirmDialogListenerHelper {
    public static void handleConfirm(TipDialogs.TipListener listener, @Nullable BaseDialog dialog) {
    }
}
