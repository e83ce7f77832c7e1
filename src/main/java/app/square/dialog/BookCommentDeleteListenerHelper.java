/*
 * Holds a static confirm hook that takes a book-comment delete listener and a dialog; its body
 * does nothing.
 */
package app.square.dialog;

import com.zenvalor.lib.base.BaseDialog;

public final class BookCommentDeleteListenerHelper {
    public static void handleConfirm(BookCommentDialogs.BookCommentDeleteListener listener, BaseDialog dialog) {
    }
}
