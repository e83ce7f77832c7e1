/*
 * Binds exchange record rows without per-screen state. A single shared instance casts each item to
 * ExchangeRecordBean and passes it, with the holder, to the activity's static bindItem. Click and
 * long-click events go to shared callback utilities.
 */
package com.zenvalor.read.ui.activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.bean.ExchangeRecordBean;

import app.ui.listener.ItemCallbackUtils;
import app.ui.listener.ItemConvertListener;

public final class ExchangeRecordItemBinder implements ItemConvertListener {

    public static final ExchangeRecordItemBinder instance = new ExchangeRecordItemBinder();

    @Override
    public void onItemClick(Object adapterRef) {
        ItemCallbackUtils.registerCallback(this, adapterRef);
    }

    @Override
    public void onItemLongClick(Object viewRef) {
        ItemCallbackUtils.unregisterCallback(this, viewRef);
    }

    @Override
    public final void onItemBind(BaseViewHolder viewHolder, Object holderInstance) {
        ActivityExchangeRecord.bindItem(viewHolder, (ExchangeRecordBean) holderInstance);
    }

}
