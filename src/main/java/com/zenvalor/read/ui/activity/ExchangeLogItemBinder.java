/*
 * Binds rows of a welfare exchange log list for one held activity. Each bind call casts the item
 * to the exchange log value type and passes it, with the view holder, to the activity's static
 * convert. Click and long-click events go to shared callback utilities instead.
 */
package com.zenvalor.read.ui.activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.http.api.WelfareExchangeLogApi;

import app.ui.listener.ItemCallbackUtils;
import app.ui.listener.ItemConvertListener;

public final class ExchangeLogItemBinder implements ItemConvertListener {

    public final ActivityExchangeLog exchangeLogActivity;

    public ExchangeLogItemBinder(ActivityExchangeLog exchangeLogActivity) {
        this.exchangeLogActivity = exchangeLogActivity;
    }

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
        // The cast throws ClassCastException for any other item type, so this binder only suits
        // adapters whose items are exchange log entries.
        ActivityExchangeLog.convert(this.exchangeLogActivity, viewHolder, (WelfareExchangeLogApi.VoWelfareExchangeLog) holderInstance);
    }

}
