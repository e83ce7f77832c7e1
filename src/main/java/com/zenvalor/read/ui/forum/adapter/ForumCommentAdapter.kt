/*
 * Binds top-level forum comments into list rows showing author info, content, floor number, time,
 * like count, an optional bubble decoration and a nested reply list. Each bind builds a fresh
 * ReplyAdapter for that row and feeds it at most three of the comment's child replies. The first
 * two become styled reply lines through ReplyProvider, and index 2 becomes a "more replies" row
 * through MoreReplyProvider. Both providers carry the parent comment's data index and report user
 * actions through the ReplyCallback given to setReplyCallback. currentUserId, set by setUpUserId,
 * is read at bind time to mark the viewer's own comments and replies.
 */
package com.zenvalor.read.ui.forum.adapter

import android.text.Spannable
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
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.api.ForumDetailApi

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.provider.BaseItemProvider

import app.account.UserSession

import com.alibaba.android.arouter.launcher.ARouter

import span.DrawableCenterSpan

/**
 * Every row uses the single item_forum_commont_view layout; LoadMoreModule adds the library's
 * load-more support to this adapter.
 */
class ForumCommentAdapter : BaseQuickAdapter<ForumDetailApi.Child,
        BaseViewHolder>(R.layout.item_forum_commont_view), LoadMoreModule {

    /**
     * Stays 0 until setUpUserId is called; rows already bound keep their own-user marking until
     * they are rebound.
     */
    private var currentUserId: Int = 0
    /**
     * While this is null, submitted reply text and taps on the "more" row are dropped, because
     * both call sites go through a null-safe call.
     */
    private var replyCallback: ReplyCallback? = null

    /**
     * Both methods receive the parent comment's data index; onReply also receives the tapped reply
     * and the text typed into the dialog.
     */
    interface ReplyCallback {
        fun showReplyFragment(position: Int)
        fun onReply(child: ForumDetailApi.Child, content: String, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: ForumDetailApi.Child) {
        // The floor marker is shown only when the comment's author is the viewing user.
        holder.getView<UserInfoView>(R.id.rlInfo).setVisibleFloor(currentUserId == item.userId)
        //用户名
        holder.getView<UserInfoView>(R.id.rlInfo).setUserName(item.userName)

        //VIP
        holder.getView<UserInfoView>(R.id.rlInfo).setVisibleVip(item.isVip == 1)
        //用户id
        holder.getView<UserInfoView>(R.id.rlInfo).setUserId(item.userId)

        //用户等级
        holder.getView<UserInfoView>(R.id.rlInfo).setUserLevel(item.growthLevel, item.userId, item.isVip == 1)

        holder.getView<UserInfoView>(R.id.rlInfo).setConversionBg(item.medalUrl)

        // Names below level 8 are forced to grey. At level 8 or above, setNameColor is not called
        // and the colour is left as UserInfoView set it.
        if (item.growthLevel < 8) {
            holder.getView<UserInfoView>(R.id.rlInfo).setNameColor(
                ContextCompat.getColor(context, R.color.color_666666),
                item.isVip == 1
            )
        }
        holder.setText(R.id.tvUserLevel, "Lv" + item.growthLevel)
        //内容
        holder.setText(R.id.tvContent, item.forumContent)
        //第几层
        holder.setText(
            R.id.tvFloor,
            item.floor.toString() + context.getString(R.string.common_floor)
        )
        //发布时间
        holder.setText(R.id.tvTime, item.pushTime)

        // With no likes (count 0 or negative) the generic praise label is shown instead of a
        // number; a count of 12 shows "12".
        holder.setText(
            R.id.tvLike,
            if (item.giveALikeCount <= 0) {
                context.getString(R.string.common_praise)
            } else {
                item.giveALikeCount.toString()
            }
        )

        // The selected state carries the liked flag, so the view's selector can style an
        // already-liked comment.
        holder.getView<TextView>(R.id.tvLike).isSelected = item.giveALikeType > 0

        //设置头像
        holder.getView<HeadCircleImageView>(R.id.userHead).setHeadUrl(item.head)
        //设置用户等级
        holder.getView<HeadCircleImageView>(R.id.userHead).setVisibleCrown(
            item.growthLevel,
        )
        // The VIP badge on the avatar is always hidden; VIP status shows only through the rlInfo
        // view.
        holder.getView<HeadCircleImageView>(R.id.userHead).setVisibleVip(false)
        //用户Id
        holder.getView<HeadCircleImageView>(R.id.userHead).setUserId(item.userId)

        //评论气泡
        if (item.bubble != null) {
            // Both bubble fields are read with !! after the null check on bubble itself.
            ImageLoader.getInstance().loadBackground(holder.getView<View>(R.id.tvContent), item.bubble!!.backgroundImageUrl)
            ImageLoader.getInstance().loadUrl(holder.getView<ImageView>(R.id.tv_comment_icon), item.bubble!!.icon)
            holder.setVisible(R.id.tv_comment_icon, true)
        } else {
            // The else branch clears the background and hides the icon, so a recycled holder does
            // not keep the bubble of the comment it showed before.
            holder.getView<View>(R.id.tvContent).background = null
            holder.setGone(R.id.tv_comment_icon, true)
        }
        //设置回复列表
        holder.setGone(
            R.id.mReplyRecycle,
            item.childForumVoList == null || item.childForumVoList!!.size <= 0
        )
        // The divider is hidden when the layout position equals data.size - 1; every other row
        // shows it.
        holder.setVisible(
            R.id.viewLineBottom,
            if (holder.layoutPosition == data.size - 1) false else true
        )
        //回复适配器
        val replyAdapter: ReplyAdapter = ReplyAdapter(holder.layoutPosition - headerLayoutCount)
        // The reply adapter is rebuilt on every bind. It is given layoutPosition minus the header
        // count, which is the comment's index in data. That index is captured now, so it only
        // changes when the row is bound again.
        holder.getView<NoScrollRecycleView>(R.id.mReplyRecycle).adapter = replyAdapter
        // This sets viewType 2 on the third child, but ReplyAdapter chooses row types from the
        // position alone and does not read this field.
        if (item.childForumVoList != null && item.childForumVoList!!.size > 2) {
            val child: ForumDetailApi.Child = item.childForumVoList!![2]
            child.viewType = 2
        }
        // The list passed on is capped at three entries. Five children yield [c0, c1, c2], which
        // render as two reply lines and a "more" row; two children are passed as they are; a null
        // list is passed as null.
        val list: MutableList<ForumDetailApi.Child> = ArrayList()
        if (item.childForumVoList != null) {
            if (item.childForumVoList!!.size > 2) {
                for (i in 0..2) {
                    list.add(item.childForumVoList!![i])
                }
                replyAdapter.setList(list)
            } else {
                replyAdapter.setList(item.childForumVoList)
            }
        } else {
            replyAdapter.setList(item.childForumVoList)
        }

    }

    /**
     * Must be called before the user can submit a reply or tap "more"; otherwise those actions
     * reach no one.
     */
    fun setReplyCallback(replyCall: ReplyCallback) {
        replyCallback = replyCall
    }

    /**
     * Affects only rows bound after this call.
     */
    fun setUpUserId(currentUserId: Int) {
        this.currentUserId = currentUserId
    }


    /**
     * 二级回复列表
     */
    inner class ReplyAdapter(position: Int) : BaseProviderMultiAdapter<ForumDetailApi.Child>() {

        /**
         * Each id must match the itemViewType of a provider registered in init, because
         * getItemType returns one of these two values.
         */
        val viewTypeBase: Int = 1
        val viewTypeMore: Int = 2

        init {
            // Both providers get the parent comment's data index, so every reply row in one nested
            // list reports the same position.
            addItemProvider(ReplyProvider(viewTypeBase, R.layout.item_forum_reply_view, position))
            addItemProvider(
                MoreReplyProvider(
                    viewTypeMore, R.layout.item_forum_reply_more_view, position
                )
            )
        }

        /**
         * Positions 0 and 1 are reply lines and every later position is the "more" row. With the
         * three-item cap, only index 2 can be a "more" row, and lists of two or fewer items have
         * none.
         */
        override fun getItemType(
            data: List<ForumDetailApi.Child>,
            position: Int,
        ): Int {
            return if (position < 2) {
                viewTypeBase
            } else {
                viewTypeMore
            }
        }
    }

    /**
     * position here is the parent comment's data index, not the reply's place in the nested list.
     */
    inner class ReplyProvider(
        private val viewType: Int,
        override val layoutId: Int,
        private var position: Int,
    ) : BaseItemProvider<ForumDetailApi.Child>() {
        override val itemViewType: Int
            get() = viewType

        override fun convert(helper: BaseViewHolder, item: ForumDetailApi.Child) {
            // isSelf compares the viewer with the reply's author, not with the parent comment's
            // author.
            bindReply(currentUserId == item.userId, helper, item, position)
        }

        /**
         * Builds one SpannableString of the form "name [picture] [reply parentName ]:content",
         * then lays spans over it. Offsets are worked out from the lengths of the same pieces, so
         * the text template and the offset expressions must change together.
         */
        fun bindReply(
            isSelf: Boolean,
            holder: BaseViewHolder,
            item: ForumDetailApi.Child,
            position: Int,
        ) {
            val mTvReply: TextView = holder.getView(R.id.tvReply)
            val picture = context.getString(R.string.common_picture)
            val reply = context.getString(R.string.common_reply)
            val userName = item.userName
            val content = item.forumContent
            val parentUserName = item.parentUserName
            // The !! fails at runtime if the drawable resource cannot be loaded. The bounds fix
            // the icon at 54 by 36 pixels whatever the screen density.
            val drawable = ContextCompat.getDrawable(context, R.drawable.reader_icon_auth)!!
            drawable.setBounds(0, 0, 54, 36)
            val ssb: SpannableString
            // text before the reply content, where the content span starts
            val prefix: String
            // There are four layouts: own or other user's reply, each with or without a parent
            // name. For example, "Ann :hi" has prefix "Ann :" and the content span starts at 5.
            if (isSelf) {
                if (item.isSecondLevel == 1) {
                    ssb = SpannableString("$userName $picture $reply $parentUserName :$content")
                    prefix = "$userName $picture $reply $parentUserName :"
                } else {
                    ssb = SpannableString("$userName $picture :$content")
                    prefix = "$userName $picture :"
                }
            } else {
                if (item.isSecondLevel == 1) {
                    ssb = SpannableString("$userName $reply $parentUserName :$content")
                    prefix = "$userName $reply $parentUserName :"
                } else {
                    ssb = SpannableString("$userName :$content")
                    prefix = "$userName :"
                }
            }
            //用户名字
            ssb.setSpan(object : ClickableSpan() {
                // Opens the interactive-comments route for the reply's author, passing the
                // logged-in session user as followerUserId.
                override fun onClick(widget: View) {

                    ARouter.getInstance()
                        .build("/model_user_setting/interactive_comments")
                        .withInt("userId", item.userId)
                        .withInt("followerUserId", UserSession.getInstance().userId)
                        .navigation(context)
                }

                // Overriding this drops the default link underline and link colour, so the name
                // reads as plain dark text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = (ContextCompat.getColor(context, R.color.color_333333))
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = false
                }
            }, 0, userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The image span covers exactly the picture word between "name " and the following
            // space, so the icon is drawn in place of that word.
            if (isSelf) {
                //user标识

                ssb.setSpan(
                    DrawableCenterSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    (userName + " ").length,
                    (userName + " " + picture).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                if (item.isSecondLevel == 1) {
                    // The word "reply" gets a ClickableSpan with an empty onClick, which only
                    // restyles it grey; tapping it does nothing.
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = (ContextCompat.getColor(context, R.color.color_FF777777))
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, (userName + " " + picture + " ").length, (userName + " " + picture + " " + reply).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The parent-name span also covers the trailing " :", so tapping the colon
                    // opens the parent user's page as well.
                    ssb.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {

                                ARouter.getInstance()
                                    .build("/model_user_setting/interactive_comments")
                                    .withInt("userId", item.parentUserId)
                                    .withInt("followerUserId", UserSession.getInstance().userId)
                                    .navigation(context)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = (ContextCompat.getColor(context, R.color.color_333333))
                                ds.isUnderlineText = false
                                ds.isFakeBoldText = false
                            }
                        },
                        (userName + " " + picture + " " + reply + " ").length,
                        (userName + " " + picture + " " + reply + " " + parentUserName + " :").length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    //内容
                    ssb.setSpan(object : ClickableSpan() {
                        // A session flagged isInventedLogin is sent to the login route instead of
                        // the dialog. Otherwise, text submitted in the dialog is passed to onReply
                        // with this reply and the parent comment's index.
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                                return
                            }
                            val dialog = InputDialog(
                                context,
                                context.getString(R.string.common_reply) + "：" + userName
                            )
                            dialog.setListener { content ->
                                replyCallback?.onReply(item, content, position)
                            }
                            dialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = (ContextCompat.getColor(context, R.color.color_FF777777))
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, prefix.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                } else {
                    // Applies the same content behaviour as the second-level branch, without the
                    // reply-word and parent-name spans.
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                                return
                            }
                            val dialog = InputDialog(
                                context,
                                context.getString(R.string.common_reply) + "：" + userName
                            )
                            dialog.setListener { content ->
                                replyCallback?.onReply(item, content, position)
                            }
                            dialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = (ContextCompat.getColor(context, R.color.color_FF777777))
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, prefix.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            } else {
                // Example, assuming the reply string were "re": "Ann re Bo :hi" gives a name span
                // 0..3, a grey reply span 4..6, a parent span 7..11 covering "Bo :" and a content
                // span 11..13.
                if (item.isSecondLevel == 1) {
                    ssb.setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = (ContextCompat.getColor(context, R.color.color_FF777777))
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }

                        override fun onClick(widget: View) {
                        }
                    }, (userName + " ").length, (userName + " " + reply).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    ssb.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {

                                ARouter.getInstance()
                                    .build("/model_user_setting/interactive_comments")
                                    .withInt("userId", item.parentUserId)
                                    .withInt("followerUserId", UserSession.getInstance().userId)
                                    .navigation(context)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = (ContextCompat.getColor(context, R.color.color_333333))
                                ds.isUnderlineText = false
                                ds.isFakeBoldText = false
                            }
                        },
                        (userName + " " + reply + " ").length,
                        (userName + " " + reply + " " + parentUserName + " :").length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    //内容
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                                return
                            }
                            val dialog = InputDialog(
                                context,
                                context.getString(R.string.common_reply) + "：" + userName
                            )
                            dialog.setListener { content ->
                                replyCallback?.onReply(item, content, position)
                            }
                            dialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = (ContextCompat.getColor(context, R.color.color_FF777777))
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, prefix.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                } else {
                    //内容
                    ssb.setSpan(object : ClickableSpan() {
                        // This tap behaves the same as in the other branches: the login route for
                        // a session flagged isInventedLogin, otherwise the reply dialog.
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                                return
                            }
                            val dialog = InputDialog(
                                context,
                                context.getString(R.string.common_reply) + "：" + userName
                            )
                            dialog.setListener { content ->
                                replyCallback?.onReply(item, content, position)
                            }
                            dialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = (ContextCompat.getColor(context, R.color.color_FF777777))
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, prefix.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            }
            // Without LinkMovementMethod, a TextView does not pass taps to ClickableSpans, and
            // none of the name or content actions would fire.
            mTvReply.movementMethod = LinkMovementMethod.getInstance()
            mTvReply.text = ssb
        }
    }

    /**
     * The bound reply's fields are never shown; the row only supplies the tap that opens the full
     * reply list for the parent comment.
     */
    inner class MoreReplyProvider(
        private val viewType: Int,
        override val layoutId: Int,
        private var position: Int,
    ) : BaseItemProvider<ForumDetailApi.Child>() {
        override val itemViewType: Int
            get() = viewType

        override fun convert(helper: BaseViewHolder, item: ForumDetailApi.Child) {
            // The listener is set again on each bind, so a recycled view always reports the
            // position of its current parent comment.
            helper.getView<View>(R.id.tvMoreReply).setOnClickListener {
                if (replyCallback != null) {
                    replyCallback?.showReplyFragment(position)
                }
            }
        }
    }
}
