/*
 * Binds the replies under a comment detail. Each row fills the user info view (VIP flag, level,
 * name colour, medal background), the avatar with its crown, the reply text, the time, a like
 * label and a divider. Tapping the info area, or the parent user's name inside a reply, goes
 * through openInteractiveComments to the interactive comments page for that user. The reply text
 * is built from three SpanBuilder parts, and only the parent-name part carries a click handler.
 */
package com.zenvalor.read.ui.adapter

import app.account.UserSession
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.HeadCircleImageView
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.read.R
import com.zenvalor.read.bean.CommentDetailBean
import app.refresh.util.SpanBuilder
import com.alibaba.android.arouter.launcher.ARouter

class CommentDetailsCommentAdapter :
    BaseQuickAdapter<CommentDetailBean.UserReplyVOsDTO, BaseViewHolder>(R.layout.square_item_commont_view) {

    var displayStyle = 0

    var displayMode = 0



    fun setDisplayParams(displayStyle: Int, displayMode: Int) {
        this.displayStyle = displayStyle
        this.displayMode = displayMode

    }

    override fun convert(
        holder: BaseViewHolder, item: CommentDetailBean.UserReplyVOsDTO
    ) {
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setVisibleVip(item.isVip == 1)
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setUserLevel(
            item.level, item.userId,item.isVip == 1
        )
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setUserName(item.nickName)
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setNameColor(ContextCompat.getColor(context, R.color.color_666666),  item.isVip == 1)
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setConversionBg(true)
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setConversionBg(item.medalUrl)
        (holder.getView<View>(R.id.rl_info) as RelativeLayout).setOnClickListener { view ->
            openInteractiveComments(item.userId)
        }
        (holder.getView<View>(R.id.userHead) as HeadCircleImageView).setVisibleVip(false)
        (holder.getView<View>(R.id.userHead) as HeadCircleImageView).setUserId(item.userId)
        (holder.getView<View>(R.id.userHead) as HeadCircleImageView).setVisibleCrown(item.level)
        (holder.getView<View>(R.id.userHead) as HeadCircleImageView).setHeadUrl(item.hardUrl)
        // A value of 1 shows the content alone. Otherwise the text becomes "reply label + name:
        // content", but only when both the content and parentUserName are non-null; if either is
        // null, tvContent is not set in this call.
        if (item.isSecondComment == 1) {
            holder.setText(R.id.tvContent, item.commentContent)
        } else {
            if (item.commentContent != null && item.parentUserName != null) {
                SpanBuilder.setClickableText(
                    (holder.getView<View>(R.id.tvContent) as TextView),
                    (context.getString(R.string.common_reply) + " " + item.parentUserName) + ": " + item.commentContent,
                    SpanBuilder(
                        context.getString(R.string.common_reply),
                        ContextCompat.getColor(context, R.color.color_FF777777), null
                    ),
                    SpanBuilder(
                        item.parentUserName,
                        ContextCompat.getColor(context, R.color.color_333333),
                        object : ClickableSpan() {
                            // Opens the parent user's page rather than the page of the reply's
                            // author.
                            override fun onClick(view: View) {
                                openInteractiveComments(item.parentUserId)
                            }
                        }),
                    SpanBuilder(item.commentContent, ContextCompat.getColor(context,
                        R.color.color_FF777777), null)
                )
            }
        }
        holder.setText(R.id.tvTime, item.publishTime)
        // The like label shows the praise string for 0 or less, the number for 1 to 99, and "99+"
        // above 99; for example, 150 shows "99+".
        holder.setText(
            R.id.tvLike, if (item.giveALikeCount <= 0) context.getString(R.string.common_praise) else if (item.giveALikeCount > 99) "99+" else item.giveALikeCount.toString() + ""
        )
        (holder.getView<View>(R.id.tvLike) as TextView).isSelected = item.isThumbUp == 1

        // layoutPosition counts header rows, so the last data row sits at data.size - 1 +
        // headerLayoutCount. For example, with 1 header and 5 replies that is position 5, and only
        // there is the divider hidden.
        holder.setVisible(R.id.viewLineBottom, holder.layoutPosition != data.size - 1 + headerLayoutCount)
        holder.setVisible(R.id.commentMore, true)
    }

    /**
     * Both click paths use this method: userId is the user who was tapped, and followerUserId is
     * the user in the current session.
     */
    private fun openInteractiveComments(userId: Int) {
        ARouter.getInstance().build("/model_user_setting/interactive_comments").withInt("userId", userId)
            .withInt("followerUserId", UserSession.getInstance().userId).navigation(context)
    }
}
