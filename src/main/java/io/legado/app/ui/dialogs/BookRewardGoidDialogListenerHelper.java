/*
 * Provides a static onCancel entry point for the gold reward dialog's listener; its body performs
 * no work.
 */
package io.legado.app.ui.dialogs;

import com.zenvalor.lib.base.BaseDialog;

import androidx.annotation.Nullable;

public final class BookRewardGoidDialogListenerHelper {
    public static void onCancel(BookRewardGoidDialog.Builder.OnListener listener,@Nullable BaseDialog dialog){

    }
}
