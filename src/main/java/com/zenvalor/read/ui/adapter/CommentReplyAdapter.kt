/*
 * Binds a list of messages about the user's comments: a circular avatar, name, relative time, the
 * user's own comment and an unread dot. The constructor's type chooses the header line for every
 * row: 0 shows the reply text after a "replied to you" prefix, and any other value shows the
 * "agreed with your review" string.
 */
package com.zenvalor.read.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.http.api.QueryUserCommentListApi

class CommentReplyAdapter(val type: Int) :
    BaseQuickAdapter<QueryUserCommentListApi.MsgData, BaseViewHolder>(R.layout.item_commentreply) {
    override fun convert(holder: BaseViewHolder, item: QueryUserCommentListApi.MsgData) {

        ImageLoader.getInstance().loadCircleUrl(holder.getView<ImageView>(R.id.userHead), item.head)
        holder.setText(R.id.name, item.userName)
        holder.setText(R.id.time, item.beforeTime)
        // A full-width colon separates the prefix from the reply text.
        if (type == 0) {
            holder.setText(
                R.id.replyCommentContent, context.getString(R.string.common_reply_you) +
                            "：" + item.replyCommentContent
            )
        } else {
            holder.setText(
                R.id.replyCommentContent, context.getString(R.string.comment_agree_your_review)
            )
        }
        holder.setText(R.id.commentContent, item.commentContent)
        // The dot shows only while readStatus is 0.
        holder.setVisible(R.id.dot, item.readStatus == 0)
    }
}
