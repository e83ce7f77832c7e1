package io.legado.app.ui.book.read2.inter;

/**
 * 强制布局完成监听
 */
public interface OnForceLayoutCompleted {
    /**
     * 强制布局完成
     *
     * @param position
     */
    void onLayoutCompleted(final int position);
}
