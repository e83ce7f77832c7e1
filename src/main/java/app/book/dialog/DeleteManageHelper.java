/*
 * A static confirm hook for a delete-manage listener that ignores both arguments, so passing a
 * null dialog has no effect.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.ui.dialog.CommonDeleteManageDialog;

public final class DeleteManageHelper<T> {


    public static void confirm(final CommonDeleteManageDialog.OnManageListener listener, @androidx.annotation.Nullable BaseDialog dialog) {
        // 默认不做处理
    }

}
