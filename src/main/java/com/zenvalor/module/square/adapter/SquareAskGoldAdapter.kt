/*
 * Binds reward options as a single-choice list: selectedPosition holds the chosen row, and -1
 * means none is chosen.
 */
package com.zenvalor.module.square.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.layout.RoundLinearLayout
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.SquareRewardBean

class SquareAskGoldAdapter : BaseQuickAdapter<SquareRewardBean, BaseViewHolder>(R.layout.square_ask_gold_item) {

    var selectedPosition = -1

    /**
     * Callers must notify the adapter after setSelectedIndex, because setting it does not redraw
     * the border colors on its own.
     */
    fun getSelectedIndex(): Int {
        return selectedPosition
    }

    fun setSelectedIndex(index: Int) {
        this.selectedPosition = index
    }

    override fun convert(holder: BaseViewHolder, item: SquareRewardBean) {

        // A type-0 option, or an option with a nonzero number, shows bounty_num_llt and hides
        // ask_gold_tv; only a non-zero type with number 0 shows ask_gold_tv instead.
        if (item.type == 0){
            holder.setGone(R.id.bounty_num_llt,false)
            holder.setGone(R.id.ask_gold_tv,true)
        } else if (item.number == 0) {
            holder.setGone(R.id.bounty_num_llt,true)
            holder.setGone(R.id.ask_gold_tv,false)
        } else{
            holder.setGone(R.id.bounty_num_llt,false)
            holder.setGone(R.id.ask_gold_tv,true)
        }

        val rll = holder.getView<RoundLinearLayout>(R.id.item_llt)
        // The item's position is looked up in the data list on each bind; only the matching row
        // gets the color_6B63FF border, and every other row gets color_f2f2f2.
        if (getSelectedIndex() == getItemPosition(item)){
            rll?.setStrokeColor(ContextCompat.getColor(context,R.color.color_6B63FF))
        } else{
            rll?.setStrokeColor(ContextCompat.getColor(context,R.color.color_f2f2f2))
        }
        holder.setText(R.id.gold_number_tv,item.number.toString())

    }
}
