/*
 * Binds each task item as a row with a title label, a description and an action button. The
 * button's enabled state and colors follow the item's userStatus. When userStatus is true the
 * button is disabled and greyed. Otherwise it is enabled in the accent color, and tapping it opens
 * the item's routerUrl with its params through Navigator.
 */
package com.zenvalor.read.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.read.R
import com.zenvalor.read.http.api.TicketTaskApi
import app.router.Navigator

class TicketTaskAdapter : BaseQuickAdapter<TicketTaskApi.TicketBean.Ticket,BaseViewHolder>(R.layout.item_ticket_task){
    override fun convert(holder: BaseViewHolder, item: TicketTaskApi.TicketBean.Ticket) {
        try {
            // The title gets a colon and two spaces appended, so the description that follows
            // reads as its value.
            holder.setText(R.id.task_name_tv, item.title + ":  ")
            holder.setText(R.id.ticket_number_tv, item.describe)
            holder.setText(R.id.task_status_bt, item.btnTxt)
            val btBottom = holder.getView<RoundTextView>(R.id.task_status_bt)
            // A disabled view does not deliver clicks, so the listener set below only fires while
            // userStatus is false.
            btBottom.isEnabled = !item.userStatus
            // Both branches set background and text color on every bind, so a recycled button
            // never keeps the other state's colors.
            if (item.userStatus) {
                btBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEFF))
                btBottom.setTextColor(ContextCompat.getColor(context, R.color.color_BBBBBB))
            } else {
                btBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.color_6B63FF))
                btBottom.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            // Each bind replaces the listener with one that captures the current item, so a
            // recycled row navigates with its own routerUrl and params.
            btBottom.setOnClickListener { v: View? ->
                Navigator.navigate(
                    context,
                    item.routerUrl,
                    item.params
                )
            }
        }catch (e : Exception){

        }

    }
}
