/*
 * Takes the listener and dialog from a cancel callback; its empty body does nothing with them.
 */
package app.dialog.delete;

import com.zenvalor.lib.base.BaseDialog;

/**
 * 文件作用：取消发布对话框取消监听转发
 */
public final class ForumCancelPublicationCancelHelper {

    public static void cancel(ForumCancelPublicationDialog.ForumCancelPublicationListener listener,
                              BaseDialog dialog) {
    }
}
