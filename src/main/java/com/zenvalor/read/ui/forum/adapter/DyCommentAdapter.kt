/*
 * Binds a list of top-level comments, each with its author header, like count, optional bubble
 * background and at most three nested replies shown in a child list. For every comment row,
 * convert builds a fresh ReplyAdapter tied to the row's data index, and that adapter sends the
 * first two replies to ReplyItemProvider and the third to MoreReplyItemProvider. ReplyItemProvider
 * turns each reply into one SpannableString whose name, badge, parent-name and content ranges each
 * carry their own tap handling. The owner should call setReplyCall and setUpUserId before rows are
 * bound, because the providers read both through the companion accessors and a missing listener
 * drops reply submissions and "more" taps.
 */
package com.zenvalor.read.ui.forum.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.HeadCircleImageView
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.base.widget.view.NoScrollRecycleView
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.emoji.widget.EmojiTextview
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.api.DyCommentApi

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.provider.BaseItemProvider

import app.account.UserSession

import com.alibaba.android.arouter.launcher.ARouter

import span.DrawableCenterSpan

/**
 * Load-more support comes from LoadMoreModule; this class itself only binds rows, while paging and
 * reply submission are left to whoever supplies the listener.
 */
class DyCommentAdapter : BaseQuickAdapter<DyCommentApi.Data, BaseViewHolder>(R.layout.item_dy_commont_view),
    LoadMoreModule {
    companion object {
        /**
         * The nested providers reach the listener through this accessor; it returns null until
         * setReplyCall has run.
         */
        fun getReplyCall(adapter: DyCommentAdapter): ReplyListener? {
            return adapter.replyCall
        }

        /**
         * Read by ReplyItemProvider each time it binds a reply, so a later change reaches only
         * rows bound after it.
         */
        fun getUpUserId(adapter: DyCommentAdapter): Int {
            return adapter.upUserId
        }
    }

    /**
     * onReplyContent receives the tapped reply, the text typed into the dialog and the parent
     * comment's data index; showReplyFragment receives only that parent index.
     */
    interface ReplyListener {
        fun onReplyContent(parentComment: DyCommentApi.Reply, commentContent: String, commentPosition: Int)
        fun showReplyFragment(itemPosition: Int)
    }

    /**
     * Stays null until set, and every call site uses a safe call, so taps made before that do
     * nothing.
     */
    private var replyCall: ReplyListener? = null

    fun setReplyCall(replyCall: ReplyListener) {
        this.replyCall = replyCall
    }

    /**
     * 指定UP用户id
     */
    @JvmField
    var upUserId: Int = 0

    /**
     * Does not rebind rows already on screen, so the badge on visible replies changes only after
     * the next notify or scroll.
     */
    fun setUpUserId(upUserId: Int) {
        this.upUserId = upUserId
    }


    /**
     * Views are recycled, so each branch below writes both the shown and the hidden state rather
     * than relying on layout defaults.
     */
    override fun convert(holder: BaseViewHolder, item: DyCommentApi.Data) {
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setUserName(item.userInfo.userName)
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setVisibleVip(item.isVip == 1)
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setUserId(item.userInfo.userId)
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setUserLevel(item.level, item.userInfo.userId, item.isVip ==  1)
        (holder.getView<View>(R.id.rlInfo) as UserInfoView).setConversionBg(item.userInfo.medalUrl)
        // Only levels below 8 get the grey name colour; at level 8 or higher the name colour is
        // left untouched by this call.
        if (item.level<8) {
            (holder.getView<View>(R.id.rlInfo) as UserInfoView).setNameColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_666666
                ), item.isVip ==  1
            )
        }
        holder.setText(R.id.tvContent, item.content)
        // The floor number is hidden on every row.
        holder.setGone(R.id.tvFloor, true)
        holder.setText(R.id.tvTime, item.createTime)
        // A count of zero or below shows the generic praise label instead of a number, for example
        // 0 gives the label and 12 gives "12"; the selected state marks whether the viewer has
        // already liked it.
        holder.setText(R.id.tvLike, if (item.giveTheThumbsUpNum <= 0) context.getString(R.string.common_praise) else item.giveTheThumbsUpNum.toString())
        (holder.getView<View>(R.id.tvLike) as TextView).isSelected = item.isGiveTheThumbsUp > 0
        (holder.getView<View>(R.id.userHead) as HeadCircleImageView).setHeadUrl(item.userInfo.headPortrait)
        (holder.getView<View>(R.id.userHead) as HeadCircleImageView).setVisibleCrown(item.level)
        (holder.getView<View>(R.id.userHead) as HeadCircleImageView).setVisibleVip(false)
        (holder.getView<View>(R.id.userHead) as HeadCircleImageView).setUserId(item.userInfo.userId)
        // A bubble supplies both the content background image and a side icon; without one the
        // default drawable is restored and the icon hidden, which clears any bubble left over from
        // a recycled row.
        if (item.bubble != null){
            ImageLoader.getInstance().loadBackground(holder.getView<View>(R.id.tvContent),item.bubble!!.backgroundImageUrl)
            ImageLoader.getInstance().loadUrl(holder.getView<ImageView>(R.id.tv_comment_icon),item.bubble!!.icon)
            holder.setVisible(R.id.tv_comment_icon, true)
        }else {
            holder.getView<EmojiTextview>(R.id.tvContent).background = ContextCompat.getDrawable(context, R.drawable.square_comment_default_bg)
            holder.setGone(R.id.tv_comment_icon, true)
        }
        // The reply list is hidden for both a null and an empty reply list.
        holder.setGone(R.id.mReplyRecycle, item.reply == null || item.reply.isEmpty())
        // The divider is hidden only when layoutPosition equals data.size; with five comments that
        // is layoutPosition 5.
        holder.setVisible(R.id.viewLineBottom, holder.layoutPosition != data.size)
        // Subtracting the header count turns the adapter position into an index into data, e.g.
        // one header and layoutPosition 3 give index 2; this index is what the listener later
        // receives.
        val replyAdapter = ReplyAdapter(holder.layoutPosition - headerLayoutCount)
        (holder.getView<View>(R.id.mReplyRecycle) as NoScrollRecycleView).adapter = replyAdapter
        // Marks the third reply on the model itself, so the flag stays on that reply object after
        // binding.
        if (item.reply != null && item.reply.size > 2) {
            item.reply[2].viewType = 2
        }
        val comments: MutableList<DyCommentApi.Reply> = ArrayList()
        // More than two replies are cut to the first three, and the third is drawn as the "more"
        // row; two or fewer are passed through whole, and a null list is passed on as it is while
        // the row stays hidden.
        if (item.reply != null) {
            if (item.reply.size > 2) {
                for (i in 0..2) {
                    comments.add(item.reply[i])
                }
                replyAdapter.setList(comments)
            } else {
                replyAdapter.setList(item.reply)
            }
        } else {
            replyAdapter.setList(item.reply)
        }
    }

    /**
     * One instance is built per comment row, so both providers carry the parent index fixed at
     * creation.
     */
    inner class ReplyAdapter(position: Int) :
        BaseProviderMultiAdapter<DyCommentApi.Reply>(null) {
        val viewTypeBase: Int = 1
        val viewTypeMore: Int = 2

        init {
            addItemProvider(ReplyItemProvider(viewTypeBase, R.layout.item_forum_reply_view, position))
            addItemProvider(MoreReplyItemProvider(viewTypeMore, R.layout.item_forum_reply_more_view, position))
        }

        /**
         * The choice depends only on position: indices 0 and 1 render as replies and anything from
         * 2 on as the "more" row, which with the three-item cap means index 2 alone.
         */
        override fun getItemType(data: List<DyCommentApi.Reply>, position: Int): Int {
            return if (position < 2) viewTypeBase else viewTypeMore
        }
    }

    /**
     * 普通回复
     */
    inner class ReplyItemProvider(override val itemViewType: Int, override val layoutId: Int, pPosition: Int) :
        BaseItemProvider<DyCommentApi.Reply>() {
        /**
         * Holds the parent comment's data index, handed to onReplyContent as commentPosition.
         */
        var position: Int = -1 // 父item的position

        init {
            this.position = pPosition
        }

        override fun convert(helper: BaseViewHolder, item: DyCommentApi.Reply) {
            // The badge form is used when the reply's author id equals upUserId.
            bindReply(getUpUserId(this@DyCommentAdapter) == item.userId, helper, item, position)
        }

        /**
         * The prefix text is built first and its segment lengths then give the span offsets, so
         * the string layout and the offset arithmetic below must change together.
         */
        fun bindReply(
            isSelf: Boolean,
            holder: BaseViewHolder,
            reply: DyCommentApi.Reply,
            replyPosition: Int
        ) {
            val tvContent = holder.getView<View>(R.id.tvReply) as TextView
            val mPictureText = context.getString(R.string.common_picture)
            val mReplyText = context.getString(R.string.common_reply)
            val userName = reply.userName
            val content = reply.content
            val parentUserName = reply.parentUserName
            val drawable = ContextCompat.getDrawable(context, R.drawable.reader_icon_auth)
            // A drawable from getDrawable starts with empty bounds, so the icon size is set here
            // before it is placed in the span.
            drawable!!.setBounds(0, 0, 54, 36)
            var result: SpannableString
            var notClickString: String
            // Four prefix forms follow from badge and second level: name, optional badge
            // placeholder, optional reply word plus parent name, then " :". The reply body follows
            // notClickString, so its span always starts at notClickString.length.
            if (isSelf) {
                if (reply.isSecondLevel == 1) {
                    notClickString = "$userName $mPictureText $mReplyText $parentUserName :"
                    result = SpannableString(notClickString + content)
                } else {
                    notClickString = "$userName $mPictureText :"
                    result = SpannableString(notClickString + content)
                }
            } else {
                if (reply.isSecondLevel == 1) {
                    notClickString = "$userName $mReplyText $parentUserName :"
                    result = SpannableString(notClickString + content)
                } else {
                    notClickString = "$userName :"
                    result = SpannableString(notClickString + content)
                }
            }
            // Example with a three-letter name, a two-letter picture text and a two-letter reply
            // text in the badge second-level form: name spans 0 to 3, badge 4 to 6, reply word 7
            // to 9, and the parent span starts at 10 and runs through " :".
            result.setSpan(FollowUserSpan(reply, this), 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (isSelf) {
                // The drawable replaces the picture placeholder text, whose characters stay in the
                // string only to give the icon a range to cover.
                result.setSpan(
                    DrawableCenterSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    (userName + " ").length,
                    (userName + " " + mPictureText).length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // The reply word gets a click span with an empty onClick only so it draws in grey
                // without underline or bold.
                if (reply.isSecondLevel == 1) { //二级楼中楼
                    result.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                                ds.isUnderlineText = false
                                ds.isFakeBoldText = false
                            }
                        },
                        (userName + " " + mPictureText + " ").length,
                        (userName + " " + mPictureText + " " + mReplyText).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The end offset includes " :", so the colon after the parent name opens that
                    // user's page too.
                    result.setSpan(
                        ReplyUserSpan(reply, this),
                        (userName + " " + mPictureText + " " + mReplyText + " ").length,
                        (userName + " " + mPictureText + " " + mReplyText + " " + parentUserName + " :").length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Tapping the reply body sends a guest session to the login route instead;
                    // otherwise a dialog titled with the reply word and this reply's author
                    // collects text, which goes to the listener together with the parent index.
                    result.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance()
                                    .build("/model_login/Login")
                                    .navigation(context)
                                return
                            }
                            val inputDialog =
                                InputDialog(context, "$mReplyText：$userName")
                            inputDialog.setListener { commentContent ->
                                DyCommentAdapter.getReplyCall(
                                    this@DyCommentAdapter
                                )?.onReplyContent(reply, commentContent, replyPosition)
                            }
                            inputDialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, notClickString.length, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else { //一级楼中楼
                    // Same body tap handling as the second-level branch; only the prefix before
                    // notClickString differs.
                    result.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance()
                                    .build("/model_login/Login")
                                    .navigation(context)
                                return
                            }
                            val inputDialog =
                                InputDialog(context, "$mReplyText：$userName")
                            inputDialog.setListener { commentContent ->
                                DyCommentAdapter.getReplyCall(
                                    this@DyCommentAdapter
                                )?.onReplyContent(reply, commentContent, replyPosition)
                            }
                            inputDialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, notClickString.length, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                // The offsets lack the badge segment here, e.g. with a three-letter name and a
                // two-letter reply word that word spans 4 to 6 and the parent name starts at 7.
                if (reply.isSecondLevel == 1) {
                    result.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, (userName + " ").length, (userName + " " + mReplyText).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    result.setSpan(
                        ParentUserSpan(reply, this),
                        (userName + " " + mReplyText + " ").length,
                        (userName + " " + mReplyText + " " + parentUserName + " :").length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Identical body tap handling; the span again starts where the prefix ends.
                    result.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance()
                                    .build("/model_login/Login")
                                    .navigation(context)
                                return
                            }
                            val inputDialog =
                                InputDialog(context, "$mReplyText：$userName")
                            inputDialog.setListener { commentContent ->
                                DyCommentAdapter.getReplyCall(
                                    this@DyCommentAdapter
                                )?.onReplyContent(reply, commentContent, replyPosition)
                            }
                            inputDialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, notClickString.length, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // A plain first-level reply has only the name span and this body span.
                    result.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance()
                                    .build("/model_login/Login")
                                    .navigation(context)
                                return
                            }
                            val inputDialog =
                                InputDialog(context, "$mReplyText：$userName")
                            inputDialog.setListener { commentContent ->
                                DyCommentAdapter.getReplyCall(
                                    this@DyCommentAdapter
                                )?.onReplyContent(reply, commentContent, replyPosition)
                            }
                            inputDialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, notClickString.length, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Without LinkMovementMethod the TextView does not route taps to ClickableSpans, so
            // none of the handlers above would fire.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance())
            tvContent.text = result
        }


        /**
         * Opens the interactive-comments page for the reply's author, passing the signed-in user's
         * id as followerUserId.
         */
        inner class FollowUserSpan(
            private val reply: DyCommentApi.Reply,
            private val provider: ReplyItemProvider
        ) : ClickableSpan() {

            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/model_user_setting/interactive_comments")
                    .withInt("userId", reply.userId)
                    .withInt("followerUserId", UserSession.getInstance().userId)
                    .navigation(provider.context)
            }

            /**
             * Draws the name darker than the grey spans, with underline and fake bold turned off.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(provider.context, R.color.color_333333)
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
            }
        }

        /**
         * Used in the badge form; it opens the page for parentUserId, the user being replied to,
         * not the reply's author.
         */
        inner class ReplyUserSpan(
            private val reply: DyCommentApi.Reply,
            private val provider: ReplyItemProvider
        ) : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/model_user_setting/interactive_comments")
                    .withInt("userId", reply.parentUserId)
                    .withInt("followerUserId", UserSession.getInstance().userId)
                    .navigation(provider.context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(provider.context, R.color.color_333333)
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
            }
        }

        /**
         * Same target and styling as ReplyUserSpan, used in the form without the badge.
         */
        inner class ParentUserSpan(
            private val reply: DyCommentApi.Reply,
            private val provider: ReplyItemProvider
        ) : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/model_user_setting/interactive_comments")
                    .withInt("userId", reply.parentUserId)
                    .withInt("followerUserId", UserSession.getInstance().userId)
                    .navigation(provider.context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(provider.context, R.color.color_333333)
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
            }
        }
    }

    /**
     * 查看更多回复
     */
    inner class MoreReplyItemProvider(override val itemViewType: Int, override val layoutId: Int, pPosition: Int) :
        BaseItemProvider<DyCommentApi.Reply>() {
        /**
         * Holds the parent comment's data index, which is what showReplyFragment receives.
         */
        var position: Int = -1 // 父item的position

        init {
            this.position = pPosition
        }

        /**
         * The reply object bound to this row is not shown; the row only wires its "more" view.
         */
        override fun convert(helper: BaseViewHolder, item: DyCommentApi.Reply) {
            // A new listener replaces the old one on each bind, so a recycled row always reports
            // the index of its current parent.
            helper.getView<View>(R.id.tvMoreReply).setOnClickListener { view ->
                if (getReplyCall(this@DyCommentAdapter) != null) {
                    DyCommentAdapter.getReplyCall(this@DyCommentAdapter)?.showReplyFragment(position)
                }
            }
        }


    }

}
