/*
 * Null-tolerant helpers for a SmartRefreshLayout: one ends any running refresh and load-more, the
 * other turns both gestures off.
 */
package app.refresh.util;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshUtil {
    /**
     * 关闭刷新和加载更多
     */
    public static void finishRefreshAndLoadMore(SmartRefreshLayout layout) {
        if (layout == null) return;
        layout.finishRefresh();//关闭
        layout.finishLoadMore();//关闭
    }

    /**
     * 禁用刷新和加载更多
     *
     * @param layout
     */
    public static void disableRefreshAndLoadMore(SmartRefreshLayout layout) {
        if (layout == null) return;
        layout.setEnableRefresh(false);
        layout.setEnableLoadMore(false);
    }
}
