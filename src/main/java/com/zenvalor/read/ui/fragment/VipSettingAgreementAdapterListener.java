/*
 * Binds signed agreement rows for FragmentVipSettingTwo. onItemBind casts each row's data to
 * OrderUserSignAgreementApi.VoUserSignAgreement and hands it, with the view holder and the stored
 * fragment, to the static convertItem. A click passes the item to
 * ItemCallbackUtils.registerCallback. A long click passes it to
 * ItemCallbackUtils.unregisterCallback.
 */
package com.zenvalor.read.ui.fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.http.api.OrderUserSignAgreementApi;

import app.ui.listener.ItemCallbackUtils;
import app.ui.listener.ItemConvertListener;

public final class VipSettingAgreementAdapterListener implements ItemConvertListener {
    public final FragmentVipSettingTwo fragment;

    public VipSettingAgreementAdapterListener(FragmentVipSettingTwo fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemBind(BaseViewHolder helper, Object data) {
        FragmentVipSettingTwo.convertItem(this.fragment, helper, (OrderUserSignAgreementApi.VoUserSignAgreement) data);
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
