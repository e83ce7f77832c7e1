/*
 * Declares a static hook for subsidy listeners that accepts a null dialog, and calling it has no
 * effect.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

import androidx.annotation.Nullable;

public final class DialogHandlers {

    public static void handleCallback(SubsidyDialogs.SubsidyDialog.SubsidyListener listener, @Nullable BaseDialog dialog) {
    }
}
