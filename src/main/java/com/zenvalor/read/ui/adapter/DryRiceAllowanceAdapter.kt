/*
 * Binds allowance records: the title, the gold amount, the time, and a status label whose text and
 * colour follow the status.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.zenvalor.read.http.api.DryMealsubsidyApi.ListBean

class DryRiceAllowanceAdapter : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_dry_view) {
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        holder.setText(R.id.tvrice, item.titel)
        // The amount gets a leading "+" and the gold unit string after it; for example, gold 20
        // gives "+20" followed by that unit.
        holder.setText(R.id.tvGoid, "+" + item.gold + context.getString(R.string.read_su_gold))
        holder.setText(R.id.tvTime, item.time)
        // Expired (0) and received (1) both use the 999999 grey. Any other status shows "to
        // receive" in the darker 333333.
        when (item.status) {
            0 -> {
                holder.setText(R.id.tvStatus, context.getString(R.string.common_have_expired))
                holder.setTextColor(R.id.tvStatus, context.resources.getColor(R.color.color_999999))
            }
            1 -> {
                holder.setTextColor(R.id.tvStatus, context.resources.getColor(R.color.color_999999))
                holder.setText(R.id.tvStatus, context.getString(R.string.mine_received))
            }
             else -> {
                holder.setTextColor(R.id.tvStatus, context.resources.getColor(R.color.color_333333))
                holder.setText(R.id.tvStatus, context.getString(R.string.mine_to_receive))
            }
        }
    }
}
