/*
 * A single shared, stateless listener that routes the chapter-pay dialog's callbacks: success goes
 * to the unlock layout's confirm handler, while cancel and confirm go to helper methods that
 * receive this listener along with the dialog.
 */
package io.legado.app.ui.widget.layouts;

import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.ui.book.read.dialog.BookMoreChapterPayDialog;
import io.legado.app.ui.book.read.dialog.BookMoreChapterPayListenerHelper;

import java.util.List;

public final class ChapterPayListener implements BookMoreChapterPayDialog.OnListener {
    /**
     * Holds no state, so one instance can serve every dialog.
     */
    public static final ChapterPayListener INSTANCE = new ChapterPayListener();

    @Override
    public final void onSucceed(BaseDialog baseDialog, List list, int i) {
        CustomChapterUnLockLayout.onUnlockConfirm(baseDialog, list, i);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        BookMoreChapterPayListenerHelper.onPayDialogCancel(this, dialog);
    }

    @Override
    public void onConfirm(BaseDialog dialog, int amount) {
        BookMoreChapterPayListenerHelper.onChapterPayChanged(this, dialog, amount);
    }
}
