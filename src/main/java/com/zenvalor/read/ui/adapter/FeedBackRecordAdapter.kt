/*
 * Binds feedback records into feedback_item rows: the content text as the title, the creation
 * time, an unread dot and a reply-status label.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.zenvalor.read.http.api.FeedBackRecordListApi

class FeedBackRecordAdapter : BaseQuickAdapter<FeedBackRecordListApi.Data, BaseViewHolder>(R.layout.feedback_item) {

    override fun convert(viewHolder: BaseViewHolder, item: FeedBackRecordListApi.Data) {
        viewHolder.setText(R.id.tvTitle, item.feedbackContentMap.content)
        viewHolder.setText(R.id.time,"" +  item.createTime)
        // readStatus 1 hides the dot and any other value shows it; both branches are set because a
        // recycled row keeps the previous row's visibility.
        if (item.readStatus == 1){
            viewHolder.setGone(R.id.dot, true)
        }else{
            viewHolder.setGone(R.id.dot, false)
        }
        //1代回复
        if (item.replyStatus == 1){
            // Value 1 picks comment_replied; any other value picks comment_wait_reply.
            viewHolder.setText(R.id.replyStatus, context.getString(R.string.comment_replied))
        }else{
            viewHolder.setText(R.id.replyStatus, context.getString(R.string.comment_wait_reply))
        }
    }

}
