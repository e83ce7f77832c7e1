/*
 * Binds an item of type T to a view holder; the click handlers default to doing nothing.
 */
package app.ui.listener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface ItemConvertListener<T> {
    void onItemBind(BaseViewHolder baseViewHolder, T t);
    /**
     * 单击
     */
    default void onItemClick(T t) {
    }
    /**
     * 长按
     */
    default void onItemLongClick(T t) {
    }
}
