/*
 * Static handlers for chapter payment dialog events, each given the dialog's listener; only cancel
 * has a body.
 */
package io.legado.app.ui.book.read.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class BookMoreChapterPayListenerHelper {
    /**
     * 点击取消按钮
     */
    public static void onPayDialogCancel(BookMoreChapterPayDialog.OnListener listener, BaseDialog dialog) {
        // Cancel only dismisses the dialog; the listener is never called.
        dialog.dismiss();
    }

    /**
     * 选择的章节发生了改变
     */
    public static void onChapterPayChanged(BookMoreChapterPayDialog.OnListener listener,BaseDialog dialog, int payChapterNum) {
    }
}
