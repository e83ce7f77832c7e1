/*
 * Holds one static generic onDismiss method taking a menu-select listener and a dialog; its own T
 * shadows the class's T.
 */
package app.share.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class DialogUtil<T> {

    public static <T> void onDismiss(BaseDialogs.OnMenuSelectListener<T> listener, BaseDialog dialog) {
    }

}
