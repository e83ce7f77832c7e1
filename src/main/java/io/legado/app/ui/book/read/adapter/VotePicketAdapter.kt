/*
 * Binds the options of a recommendation-ticket vote and greys out those the user cannot afford.
 * totalTicker is the user's ticket count and selectPosition is the chosen option; setting either
 * redraws all rows. The last entry in data is the "all tickets" option: it shows tvAllTicker in
 * place of its count and description. Each bind writes the enabled flag back onto the bean, so
 * that flag reflects the state from when the row was last bound.
 */
package io.legado.app.ui.book.read.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.legado.app.R
import io.legado.app.easyhttp.beans.VotePicketBean

class VotePicketAdapter : BaseQuickAdapter<VotePicketBean, BaseViewHolder>(R.layout.reader_vote_picket_item) {

    /**
     * Holds the tickets the user owns. At 0, every row is greyed out and no selection mark shows.
     */
    var totalTicker = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds the index into data, not counting headers, of the chosen option. It starts on the
     * first option.
     */
    var selectPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(baseViewHolder: BaseViewHolder, bean: VotePicketBean) {
        if (bean == null) return
        val bindingAdapterPosition = baseViewHolder.bindingAdapterPosition
        // The position is -1 when the holder is no longer tied to an adapter position, so the bind
        // is skipped.
        if (bindingAdapterPosition == -1) return
        //去掉头布局
        val position = bindingAdapterPosition - headerLayoutCount
        baseViewHolder.setText(R.id.tvTicker, bean.getPicket().toString())
        baseViewHolder.setGone(R.id.tvDesc, position == data.size - 1)
        baseViewHolder.setGone(R.id.tvTicker, position == data.size - 1)
        baseViewHolder.setGone(R.id.tvAllTicker, position != data.size - 1)
        // A row is enabled when the user holds at least one ticket and either holds enough for
        // this option or it is the last "all" option. For example, with totalTicker 3, an option
        // costing 5 is greyed out, while the last row stays enabled.
        if (totalTicker > 0 && ((totalTicker >= bean.getPicket()|| (position == data.size - 1)))) {
            baseViewHolder.setImageResource(R.id.recommend_ticket, R.drawable.reader_recommend_ticket_have)
            baseViewHolder.setTextColor(R.id.tvTicker, ContextCompat.getColor(context, R.color.color_FF5400))
            baseViewHolder.setTextColor(R.id.tvDesc, ContextCompat.getColor(context, R.color.color_FF5400))
            baseViewHolder.setTextColor(R.id.tvAllTicker, ContextCompat.getColor(context, R.color.color_FF5400))
            bean.setEnable(true)
        } else {
            baseViewHolder.setImageResource(R.id.recommend_ticket, R.drawable.reader_recommend_ticket_none)
            baseViewHolder.setTextColor(R.id.tvTicker, ContextCompat.getColor(context, R.color.color_BBBBBB))
            baseViewHolder.setTextColor(R.id.tvDesc, ContextCompat.getColor(context, R.color.color_BBBBBB))
            baseViewHolder.setTextColor(R.id.tvAllTicker, ContextCompat.getColor(context, R.color.color_BBBBBB))
            bean.setEnable(false)
        }
        // The selection mark shows only on the selected index, and only if the ticket count covers
        // this bean's cost. On the last row it can therefore be hidden while the row is still
        // enabled.
        baseViewHolder.setVisible(
            R.id.select_recommend_ticket,
            selectPosition == position&&totalTicker>0 && totalTicker>= bean.getPicket()
        )
    }
}
