/*
 * A static confirm hook for an InputListener that does nothing when called.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class DeleteCancelHelper {

    public static void confirm(final InputDialogs.InputListener listener, BaseDialog dialog) {
        // 默认不做处理
    }
}
