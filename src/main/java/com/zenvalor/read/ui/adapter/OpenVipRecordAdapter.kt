/*
 * Fills each purchase-history row with four labelled lines and a card name. Each label is a
 * localized prefix, a full-width colon and the item's value.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.zenvalor.read.http.api.OpenVipRecordApi

/**
 * 开通VIP历史
 */
class OpenVipRecordAdapter : BaseQuickAdapter<OpenVipRecordApi.VoOpenVipRecord, BaseViewHolder>(R.layout.item_open_record) {
    override fun convert(holder: BaseViewHolder, item: OpenVipRecordApi.VoOpenVipRecord){
        // A null value shows as an empty string after the prefix, so the label stays visible with
        // nothing following it.
        holder.setText(R.id.tvRechargeDate, "${context.getString(R.string.mine_data_recharge)}：${item.createTime?:""}")
        holder.setText(R.id.tvExpireDate, "${context.getString(R.string.mine_date_due)}：${item.validityTime ?:""}")
        holder.setText(R.id.tvPayType, "${context.getString(R.string.mine_mode_payment)}：${item.payTypeName?:""}")
        holder.setText(R.id.tvPrice, "${context.getString(R.string.mine_price)}：${item.money?:""}")
        // The card name is set as is, with no label and no null fallback.
        holder.setText(R.id.tvCardType, item.cardName)
    }

}
