/*
 * Binds message rows with content, title and time written through string templates, so a null
 * value shows as the text "null".
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.zenvalor.read.bean.MessageBean

class MessageAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.message_item) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.setText(R.id.contentTv, "${item.msgContent}")
        holder.setText(R.id.typeTV, "${item.title}")
        holder.setText(R.id.timeTv, "${item.createTime}")
        // The dot is visible only for readStatus 0; otherwise it is invisible but still holds its
        // space.
        holder.setVisible(R.id.dot,item.readStatus ==0)
    }

}
