package io.legado.app.ui.book.read2.inter;

import android.view.View;

/**
 * 事件接口
 */
public interface ILayoutManger {

    /**
     * 获取屏幕指定position的视图View对象
     *
     * @param position
     * @return
     */
    View findViewByPosition(int position);

    /**
     * 强制跳转到指定位置
     *
     * @param position
     */
    void forceScrollToPosition(int position);

    /**
     * 平滑滚动到指定位置
     *
     * @param position
     */
    void smoothScrollToPosition(int position);

    /**
     * 设置强制布局完成的监听
     *
     * @param onForceLayoutCompleted
     */
    void setOnForceLayoutCompleted(OnForceLayoutCompleted onForceLayoutCompleted);

    /**
     * @param onStopScroller
     * 停止滚动监听
     */
    void setonStopScroller(OnStopScroller onStopScroller);

    /**
     * 本书RecyclerView对象在发生内容大小变化时（比如添加章节内容）,必须调用此方法刷新
     */
    void onRecyclerViewSizeChange();

    /**
     * 设置是否允许左边界翻页
     *
     * @param isAuto
     */
    void setAutoLeftScroll(boolean isAuto);

    /**
     * 设置是否允许快速滑动
     *
     * @return
     */
    boolean fling();

    /**
     * 设置翻页动画
     *
     * @param flipMode
     */
    void setBookFlipMode(@BookFlipMode int flipMode);

    /**
     * 获取翻页动画
     *
     * @return
     */
    int getBookFlipMode();
}
