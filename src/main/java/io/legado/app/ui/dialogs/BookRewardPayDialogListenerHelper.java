/*
 * Provides a static onConfirm entry point for the pay dialog's listener; its body performs no
 * work.
 */
package io.legado.app.ui.dialogs;

import com.zenvalor.lib.base.BaseDialog;

import androidx.annotation.Nullable;

public final class BookRewardPayDialogListenerHelper {

    public static void onConfirm(BookRewardPayDialog.Builder.OnListener listener,@Nullable BaseDialog dialog){

    }
}
