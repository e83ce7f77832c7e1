package com.zenvalor.read.ui.activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.http.api.WelfareExchangeLogApi;

import adapter.ItemConvertHelper;
import app.ui.listener.ItemConvertListener;

// Binds each exchange log item through the activity
public final class WithdrawalRecordBinder implements ItemConvertListener {
    /**
     * The activity stays reachable for as long as the adapter keeps this binder.
     */
    public final ActivityWithdrawalRecord activity;

    public WithdrawalRecordBinder(ActivityWithdrawalRecord activityWithdrawalRecord) {
        this.activity = activityWithdrawalRecord;
    }

    @Override // adapter.ItemConvertListener
    public void afterConvert(Object obj) {
        ItemConvertHelper.defaultAfterConvert(this, obj);
    }

    @Override // adapter.ItemConvertListener
    public void beforeConvert(Object obj) {
        ItemConvertHelper.defaultBeforeConvert(this, obj);
    }

    @Override // adapter.ItemConvertListener
    public final void convertItem(BaseViewHolder baseViewHolder, Object obj) {
        // The cast assumes the list only holds VoWelfareExchangeLog items; any other type throws
        // ClassCastException.
        ActivityWithdrawalRecord.convertItem(this.activity, baseViewHolder, (WelfareExchangeLogApi.VoWelfareExchangeLog) obj);
    }
}
