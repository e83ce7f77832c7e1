/*
 * Generic adapter that binds nothing itself. It passes each row's holder and item to an
 * ItemConvertListener.
 */
package com.zenvalor.read.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.listener.ItemConvertListener;

public class WelfareQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public ItemConvertListener<T> listener;

    public WelfareQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * With no listener set, rows keep whatever the inflated layout or a recycled holder already
     * shows.
     */
    @Override
    public void convert(BaseViewHolder helper, T item) {
        if (listener != null) {
            listener.onItemBind(helper, item);
        }
    }

    /**
     * Rows bound before this call are not rebound by it, so set the listener before the list is
     * shown.
     */
    public void setListener(ItemConvertListener<T> listener) {
        this.listener = listener;
    }
}
