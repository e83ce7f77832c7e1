/*
 * Binds welfare exchange log rows for ExchangeBookFragment. onItemBind casts each row's data to
 * WelfareExchangeLogApi.VoWelfareExchangeLog and hands it, with the view holder and the stored
 * fragment, to the static callConvertItem. A click passes the item to
 * ItemCallbackUtils.registerCallback. A long click passes it to
 * ItemCallbackUtils.unregisterCallback.
 */
package com.zenvalor.read.ui.fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.http.api.WelfareExchangeLogApi;

import app.ui.listener.ItemCallbackUtils;
import app.ui.listener.ItemConvertListener;

public final class ExchangeBookLogAdapterListener implements ItemConvertListener {
    public final ExchangeBookFragment fragment;

    public ExchangeBookLogAdapterListener(ExchangeBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemBind(BaseViewHolder helper, Object data) {
        ExchangeBookFragment.callConvertItem(this.fragment, helper, (WelfareExchangeLogApi.VoWelfareExchangeLog) data);
    }

    @Override
    public void onItemClick(Object obj) {
        ItemCallbackUtils.registerCallback(this, obj);
    }

    @Override
    public void onItemLongClick(Object obj) {
        ItemCallbackUtils.unregisterCallback(this, obj);
    }
}
