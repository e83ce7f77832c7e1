/*
 * Static cancel and confirm handlers for the VIP-for-ads dialog, each given its action listener;
 * both bodies are empty.
 */
package io.legado.app.ui.book.read.dialog;

public final class OpenVipForAdListenerHelper {
    /**
     * 取消
     */
    public static void onVipAdCancel(OpenVipForAdDialog.Builder.OnActionListener listener) {
    }

    /**
     * 确定开通
     */
    public static void onVipAdConfirm(OpenVipForAdDialog.Builder.OnActionListener listener) {

    }


}
