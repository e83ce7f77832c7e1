/*
 * Lets a list adapter draw withdrawal-record rows through the activity. Binding casts each item to
 * an exchange-log entry and calls the activity's static convertItem with the held activity and the
 * view holder. Click and long click go to ItemCallbackUtils's register and unregister methods with
 * this binder.
 */
package com.zenvalor.read.ui.activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.http.api.WelfareExchangeLogApi;

import app.ui.listener.ItemCallbackUtils;
import app.ui.listener.ItemConvertListener;

// Binds each exchange log item through the activity
public final class WithdrawalRecordBinder implements ItemConvertListener {
    public final ActivityWithdrawalRecord activity;

    public WithdrawalRecordBinder(ActivityWithdrawalRecord activityWithdrawalRecord) {
        this.activity = activityWithdrawalRecord;
    }

    @Override // adapter.ItemConvertListener
    public void onItemClick(Object obj) {
        ItemCallbackUtils.registerCallback(this, obj);
    }

    @Override // adapter.ItemConvertListener
    public void onItemLongClick(Object obj) {
        ItemCallbackUtils.unregisterCallback(this, obj);
    }

    @Override // adapter.ItemConvertListener
    public final void onItemBind(BaseViewHolder baseViewHolder, Object obj) {
        // Items of any other type throw ClassCastException.
        ActivityWithdrawalRecord.convertItem(this.activity, baseViewHolder, (WelfareExchangeLogApi.VoWelfareExchangeLog) obj);
    }
}
