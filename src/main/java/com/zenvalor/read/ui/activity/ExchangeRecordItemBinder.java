package com.zenvalor.read.ui.activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.bean.ExchangeRecordBean;

import binding.ItemConvertHelper;
import app.ui.listener.ItemConvertListener;

/**
 * Stateless binder for exchange-record rows, shared through the single instance.
 */
public final class ExchangeRecordItemBinder implements ItemConvertListener {

    public static final ExchangeRecordItemBinder instance = new ExchangeRecordItemBinder();

    @Override
    public void prepare(Object adapterRef) {
        ItemConvertHelper.prepare(this, adapterRef);
    }

    @Override
    public void release(Object viewRef) {
        ItemConvertHelper.release(this, viewRef);
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object holderInstance) {
        // Rows must hold ExchangeRecordBean items, or the cast throws.
        ActivityExchangeRecord.bindItem(viewHolder, (ExchangeRecordBean) holderInstance);
    }

}
