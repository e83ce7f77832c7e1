package io.legado.app.ui.book.read.dialog;

import com.zenvalor.lib.base.BaseDialog;

/**
 * 描述：删除评论的回调函数辅助类
 */
public final class BookCommentDeleteListenerHelper {
    /**
     * 删除评论弹窗事件回调
     *
     * @param dialog          删除弹窗
     */
    public static void onCommentDeleteDialogAction(BookCommentDeleteDiaLog.OnListener listener, BaseDialog dialog) {

    }
}
