/*
 * Takes a comment-delete listener and dialog on cancel; the empty body does nothing with them.
 */
package app.dialog.delete;

import com.zenvalor.lib.base.BaseDialog;

/**
 * 文件作用：评论删除对话框取消监听转发
 */
public final class ForumDetailCancelHelper {

    public static void cancel(CommentDeleteDialog.CommentDeleteListener listener,
                              BaseDialog dialog) {
    }
}
