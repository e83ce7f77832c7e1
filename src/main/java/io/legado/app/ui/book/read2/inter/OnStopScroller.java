package io.legado.app.ui.book.read2.inter;

/**
 * 停止滚动事件
 * 展示目前停留的位置
 */
public interface OnStopScroller {

    /**
     * 停止滚动
     * @param isAutoRead  是否是自动滚动
     * @param thisShowPosition 停止后当前显示的position位置
     */
    void onStop(boolean isAutoRead,int thisShowPosition);
}
