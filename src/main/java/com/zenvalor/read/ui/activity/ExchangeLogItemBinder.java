package com.zenvalor.read.ui.activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.http.api.WelfareExchangeLogApi;

import binding.ItemConvertHelper;
import app.ui.listener.ItemConvertListener;

/**
 * Binds exchange-log rows through the activity; prepare and release go to the shared helper.
 */
public final class ExchangeLogItemBinder implements ItemConvertListener {

    public final ActivityExchangeLog exchangeLogActivity;

    public ExchangeLogItemBinder(ActivityExchangeLog exchangeLogActivity) {
        this.exchangeLogActivity = exchangeLogActivity;
    }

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
        // The cast assumes every row item is a VoWelfareExchangeLog; any other type throws
        // ClassCastException.
        ActivityExchangeLog.convert(this.exchangeLogActivity, viewHolder, (WelfareExchangeLogApi.VoWelfareExchangeLog) holderInstance);
    }

}
