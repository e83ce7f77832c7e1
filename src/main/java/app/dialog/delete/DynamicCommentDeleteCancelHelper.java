/*
 * Receives the listener and dialog from a cancel callback; its empty body does nothing with
 * either.
 */
package app.dialog.delete;

import com.zenvalor.lib.base.BaseDialog;

/**
 * 文件作用：动态评论删除对话框取消监听转发
 */
public final class DynamicCommentDeleteCancelHelper {

    public static void cancel(DynamicCommentDeleteDialog.DynamicCommentDeleteListener listener,
                              BaseDialog dialog) {
    }
}
