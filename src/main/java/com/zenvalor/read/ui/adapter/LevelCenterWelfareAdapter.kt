/*
 * Binds reward cards for the level center: the title, the valid time, the unit text, and a claim
 * button whose text, background and enabled state follow the reward's status.
 */
package com.zenvalor.read.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.read.R
import com.zenvalor.read.bean.RewardBean

class LevelCenterWelfareAdapter : BaseQuickAdapter<RewardBean, BaseViewHolder>(R.layout.level_center_welfare_item){
    override fun convert(holder: BaseViewHolder, item: RewardBean) {
        holder.setText(R.id.card_title, item.title)
        holder.setText(R.id.coupons_tv, item.validTime.toString())
        holder.setText(R.id.product_unit, item.unitStr)
        //0未达到 1未领取 2已领取
        val status: Int = item.status

        val btn: RoundTextView = holder.getView(R.id.get_bt)
        // Only status 1 enables the button; 0 and every other value, not only 2, disable it. All
        // three button properties are set on each branch, so a recycled card never keeps another
        // card's state.
        when(status){
            0 -> {
                btn.text = "未获得"
                btn.setBackgroundColor(Color.parseColor("#939396"))
                btn.isEnabled = false
            }
            1 -> {
                btn.text = "领取"
                btn.setBackgroundColor(Color.parseColor("#ffffff"))
                btn.isEnabled = true
            }
            else -> {
                btn.text = "已领取"
                btn.setBackgroundColor(Color.parseColor("#939396"))
                btn.isEnabled = false
            }
        }
    }
}
