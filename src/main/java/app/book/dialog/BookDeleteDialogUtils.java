/*
 * Declares a final class in the dialog package with one static method that takes a delete callback
 * and a dialog.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class BookDeleteDialogUtils {

    public static void attachDeleteCallback(BookDeleteDialogs.DeleteCallback callback, BaseDialog dialog) {
    }
}
