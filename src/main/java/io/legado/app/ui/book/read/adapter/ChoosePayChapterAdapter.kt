/*
 * Lets the user pick several locked chapters to unlock. setChoosePos toggles a row's bean in and
 * out of chooseItems, then rebinds everything. Free rows (pay 0) and unlocked rows (auth 1) cannot
 * be chosen and are drawn with a neutral icon and grey text. Chosen locked rows get the selected
 * icon and accent colour, while unchosen ones get the empty icon and dark text.
 */
package io.legado.app.ui.book.read.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.legado.app.R
import io.legado.app.easyhttp.beans.UnLockChapterBean

class ChoosePayChapterAdapter(
) :
        BaseQuickAdapter<UnLockChapterBean, BaseViewHolder>( R.layout.reader_item_choose_pay_chapter ) {

    /**
     * Holds the chosen beans in the order they were tapped. contains and remove rely on the bean's
     * equality.
     */
    val chooseItems = mutableListOf<UnLockChapterBean>()

    /**
     * Tapping the same locked row twice adds it and then removes it. Free or already unlocked rows
     * return early, so the selection and the list stay unchanged.
     */
    fun setChoosePos(position: Int) {
        val item = getItem(position)
        if (item.pay == 0 || item.auth == 1) {
            return
        }
        if (chooseItems.contains(item)) {
            chooseItems.remove(item)
        } else {
            chooseItems.add(item)
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: UnLockChapterBean) {
        holder.setText(R.id.tvChapterName, item.title)
        // The checks run in order, so free wins over unlocked. For example, pay=1, auth=0 and
        // coupons=5 shows "5书券".
        if (item.pay == 0) {
            holder.setText(R.id.tvPayType, "免费")
        } else if (item.auth == 1) {
            holder.setText(R.id.tvPayType, "已解锁")
        } else {
            holder.setText(R.id.tvPayType, item.coupons.toString() + "书券")
        }
        // This is the same condition that guards setChoosePos, so only rows that can be chosen
        // show a chosen or unchosen state.
        if (item.pay != 0 && item.auth != 1) {
            if (chooseItems.contains(item)) {
                holder.setImageResource(R.id.ivChooseStyle, R.drawable.reader_icon_pay_c_yes)
                holder.setTextColor(R.id.tvChapterName, ContextCompat.getColor(context, R.color.color_6B63FF))
            } else {
                holder.setImageResource(R.id.ivChooseStyle, R.drawable.reader_icon_pay_c_no)
                holder.setTextColor(R.id.tvChapterName, ContextCompat.getColor(context, R.color.color_333333))
            }
        } else {
            holder.setImageResource(R.id.ivChooseStyle, R.drawable.reader_icon_pay_c_none)
            holder.setTextColor(R.id.tvChapterName, ContextCompat.getColor(context, R.color.color_999999))
        }
    }
}
