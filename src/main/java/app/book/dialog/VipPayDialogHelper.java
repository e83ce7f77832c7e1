/*
 * Holds a static bindDialog hook whose body is empty, so calling it has no effect.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class VipPayDialogHelper<T> {

    public static void bindDialog(ChapterMenu.ChapterSelectListener selectListener, BaseDialog dialog) {
    }
}
