/*
 * Renders a comment thread as a list where the item at position 0 uses the top-comment layout and
 * every later item uses the reply layout, through two item providers registered in the
 * constructor. Both providers fill time, like count, VIP badge, level icon and avatar. They share
 * setUserNameText, which makes the author name tappable and appends an icon when the item's userId
 * equals the id given to setUpUserId. Reply rows also go through setCommentContent, which prefixes
 * second-level replies with a tappable parent name and sends taps on the body to the
 * ReplyListener.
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
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.api.ForumDetailApi

import app.account.UserSession

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.provider.BaseItemProvider

import span.DrawableCenterSpan

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 评论回复详情Adapter
 **/
class ForumCommentReplyAdapter : BaseProviderMultiAdapter<ForumDetailApi.Child>(null), LoadMoreModule {
    //当前登录用户ID，通过setUpUserId传入，用于判断是否本人发布的
    private var currentUserId = 0
    /**
     * 回复监听，非空时才回调
     **/
    private var replyListener: ReplyListener? = null
    /**
     * Only one listener is kept, so a later call replaces the earlier one; until one is set, taps
     * on reply text do nothing.
     */
    fun setReplyListener(mReply: ReplyListener) {
        replyListener = mReply
    }

    /**
     * The position is the holder's layoutPosition at tap time, so it indexes the adapter's current
     * list, where the top comment is at 0.
     */
    interface ReplyListener {
        /**
         * 回复用户
         * @param position 在adapter中的位置
         */
        fun replyUser(position: Int)

    }

    /**
     * 评论父节点类型
     */
    private val topItemType = 1

    /**
     * 回复子节点类型
     **/
    private val replyItemType = 2

    /**
     * The type depends only on position, so the list must hold the parent comment first; whatever
     * item sits at index 0 is drawn with the top layout.
     */
    override fun getItemType(data: List<out ForumDetailApi.Child>, position: Int): Int {
        return if (position == 0) {
            topItemType
        } else replyItemType
    }

    /**
     * The comparison with this id happens in convert, so rows bound before this call keep their
     * old name rendering until rebound; while it is 0, only items whose userId is 0 get the icon.
     */
    fun setUpUserId(userId: Int) {
        currentUserId = userId
    }

    /**
     * Binds the parent comment, taking its level from growthLevel and drawing it with the reply
     * provider's setLevelIcon via getItemProvider(replyItemType); that cast holds because init
     * registers a ReplyProvider under that type.
     */
    private inner class TopCommentProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<ForumDetailApi.Child>() {

        override fun convert(helper: BaseViewHolder, item: ForumDetailApi.Child) {
            //评论内容
            helper.setText(R.id.tvContent, item.forumContent)
            //发布时间
            helper.setText(R.id.tvTime, item.pushTime)
            //所有回复
            helper.setText(
                R.id.tvAllReplys,
                context.getString(R.string.common_all_reply) + " · " + item.replyAllNum
            )
            //点赞
            helper.setText(
                R.id.tvLike, if (item.giveALikeCount <= 0) context.getString(R.string.common_praise) else item.giveALikeCount.toString()
            )
            //是否是VIP
            helper.setGone(R.id.IvUserVip, item.isVip != 1)
            // Level 0 hides the level; the view is the level icon, as in the reply rows.
            helper.setGone(R.id.tvUserLevel, item.growthLevel == 0)
            (getItemProvider(replyItemType) as ReplyProvider).setLevelIcon(helper.getView(R.id.tvUserLevel), item.growthLevel)
            //点赞状态级图标
            val tvLike = helper.getView<TextView>(R.id.tvLike)
            // Any positive giveALikeType marks the like as selected here, while reply rows require
            // exactly 1.
            tvLike.isSelected = item.giveALikeType > 0
            ImageLoader.getInstance().loadUrl(helper.getView(R.id.userHead), item.head)
            //判断是否发布作者
            setUserNameText(currentUserId == item.userId, helper, item, helper.layoutPosition)
        }
    }

    private inner class ReplyProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<ForumDetailApi.Child>() {

        override fun convert(helper: BaseViewHolder, item: ForumDetailApi.Child) {
            //发布时间
            helper.setText(R.id.tvTime, item.pushTime)
            //点赞
            helper.setText(
                R.id.tvLike, if (item.giveALikeCount <= 0) context.getString(R.string.common_praise) else item.giveALikeCount.toString()
            )
            //是否是VIP
            helper.setGone(R.id.IvUserVip, item.isVip != 1)
            //用户等级
            val ivUserLevel = helper.getView<ImageView>(R.id.tvUserLevel)
            // Reply rows read item.level, where the top row reads growthLevel.
            setLevelIcon(ivUserLevel, item.level)
            //点赞状态级图标
            val tvLike = helper.getView<TextView>(R.id.tvLike)
            tvLike.isSelected = item.giveALikeType == 1
            ImageLoader.getInstance().loadUrl(helper.getView(R.id.userHead), item.head)
            //判断是否发布作者
            setUserNameText(currentUserId == item.userId, helper, item, helper.layoutPosition)
            //评论内容做特殊处理
            setCommentContent(helper, item, helper.layoutPosition)
        }

        /**
         * Maps a level to one of six icons in bands of five, from 1–5 for level_1 up to 26–30 for
         * level_6; for example 12 falls in 11..15 and shows level_3_icon. 0 hides the view, and
         * any other value outside 1..30 leaves it visible without setting an image.
         */
        fun setLevelIcon(view: ImageView, i: Int) {
            if (i == 0) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            if (1 <= i && i < 6) {
                view.setImageResource(R.drawable.level_1_icon)
            } else if (6 <= i && i < 11) {
                view.setImageResource(R.drawable.level_2_icon)
            } else if (11 <= i && i < 16) {
                view.setImageResource(R.drawable.level_3_icon)
            } else if (16 <= i && i < 21) {
                view.setImageResource(R.drawable.level_4_icon)
            } else if (21 <= i && i < 26) {
                view.setImageResource(R.drawable.level_5_icon)
            } else if (26 <= i && i < 31) {
                view.setImageResource(R.drawable.level_6_icon)
            }
        }
    }

    /**
     * 设置用户名称
     * @param withPicture 是否是用户本人发布的，如果true展示用户名和图片，false只展示用户名
     * @param holder viewHolder
     * @param child Child实体类
     * @param position 在适配器中点的位置
     */
    private fun setUserNameText(withPicture: Boolean, holder: BaseViewHolder, child: ForumDetailApi.Child, position: Int) {
        val tvUserName = holder.getView<TextView>(R.id.tvUserName)
        val userId = context.getString(R.string.common_picture)
        val userName = child.userName
        val dr = ContextCompat.getDrawable(context, R.drawable.reader_icon_auth)
        //定义用户名称和照片占位内容
        val spannableString = if (withPicture) SpannableString("$userName $userId") else SpannableString(userName.toString())
        //ClickableSpan类可监听点击事件
        val userNameSpan = UserNameSpan(child, this)
        // The name span covers [0, userName.length), so for "Ann" it spans 0..3; a null userName
        // throws here through !!.
        spannableString.setSpan(userNameSpan, 0, userName!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Fixes the icon at 54 by 36 pixels before it goes into the span; a missing drawable
        // throws through !!.
        dr!!.setBounds(0, 0, 36 + 18, 36)
        // The icon span covers the label after the space: with "Ann" and a 3-character label the
        // text is "Ann xyz" and the span covers 4..7, so those characters are drawn as the icon.
        if (withPicture) {
            spannableString.setSpan(
                DrawableCenterSpan(dr, DynamicDrawableSpan.ALIGN_BASELINE),
                (userName + " ").length, (userName + " " + context.getString(R.string.common_picture)).length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so name
        // taps would be ignored.
        tvUserName.movementMethod = LinkMovementMethod.getInstance()
        tvUserName.text = spannableString
    }

    /**
     * 设置子评论的内容，即二级评论。需要判断是否是二级评论，二级要预设“回复 A:” 内容，其余不变
     * @param holder viewHolder
     * @param child Child实体类
     * @param position 在适配器中点的位置
     */
    private fun setCommentContent(holder: BaseViewHolder, child: ForumDetailApi.Child, position: Int) {
        val content = holder.getView<TextView>(R.id.tvContent)
        val sb: SpannableString
        // Second-level replies get a "label parentUserName: " prefix; with label "Reply", parent
        // "Bo" and content "hi" the text is "Reply Bo: hi".
        if (child.isSecondLevel == 1) {
            sb = SpannableString(context.getString(R.string.common_reply) + " " + child.parentUserName + ": " + child.forumContent)
            // ParentUserSpan covers the parent name and its colon, which is 6..9 ("Bo:") in that
            // example.
            sb.setSpan(
                ParentUserSpan(child, this),
                (context.getString(R.string.common_reply) + " ").length,
                (context.getString(R.string.common_reply) + " " + child.parentUserName + ":").length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            sb = SpannableString(child.forumContent.toString())
        }
        // The body span starts after the full prefix including its trailing space (10..12 in the
        // example), or at 0 for a first-level reply, so name and body spans never overlap.
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                if (replyListener != null) {
                    // layoutPosition is read when the tap happens, so it follows rows that moved
                    // after binding.
                    replyListener!!.replyUser(holder.layoutPosition)
                }
            }

            // Keeps the body looking like plain text, with a fixed 333333 colour and no underline
            // or bold.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_333333)
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
            }
        }, (if (child.isSecondLevel == 1) (context.getString(R.string.common_reply) + " " + child.parentUserName + ": ").length else 0), sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Needed for both the parent-name span and the body span to receive clicks.
        content.movementMethod = LinkMovementMethod.getInstance()
        content.text = sb
    }

    /**
     * 点击发布用户名称跳转到该用户的互动评论页
     */
    class UserNameSpan(private val child: ForumDetailApi.Child, private val adapter: ForumCommentReplyAdapter) : ClickableSpan() {
        /**
         * Opens the interactive comments page for this item's author; followerUserId comes from
         * UserSession, not from the id passed to setUpUserId.
         */
        override fun onClick(view: View) {
            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                .withInt("userId", child.userId)
                .withInt("followerUserId", UserSession.getInstance().userId)
                .navigation(adapter.context)
        }

        /**
         * Draws the name in 666666 with no underline or bold, so it does not take the default link
         * style.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(adapter.context, R.color.color_666666)
            ds.isUnderlineText = false
            ds.isFakeBoldText = false
        }
    }

    /**
     * 点击回复用户名称跳转到该用户的互动评论页
     */
    class ParentUserSpan(private val child: ForumDetailApi.Child, private val adapter: ForumCommentReplyAdapter) : ClickableSpan() {
        /**
         * Same route as UserNameSpan, but for parentUserId, the user being replied to.
         */
        override fun onClick(view: View) {
            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                .withInt("userId", child.parentUserId)
                .withInt("followerUserId", UserSession.getInstance().userId)
                .navigation(adapter.context)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(adapter.context, R.color.color_FF777777)
            ds.isUnderlineText = false
            ds.isFakeBoldText = false
        }
    }

    /**
     * Both providers must be registered before the first bind, because TopCommentProvider looks up
     * the reply provider by its type.
     */
    init {
        addItemProvider(TopCommentProvider(topItemType, R.layout.reader_item_top_comment))
        addItemProvider(ReplyProvider(replyItemType, R.layout.reader_item_reply))
    }

    /**
     * Supplies the standard BaseLoadMoreModule for this adapter, as required by implementing
     * LoadMoreModule.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(adapter)
    }
}
