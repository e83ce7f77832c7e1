/*
 * Shows a comment thread as a list with two row layouts: the first row uses the top-comment layout
 * and every later row uses the reply layout, chosen by getItemType. Each layout has its own
 * provider that fills the avatar, time, like count, VIP badge and level icon. Both providers then
 * call the adapter's shared bindUserName, and only the reply provider also calls bindMessage.
 * upUserId must be set before binding so the matching author's name gets the auth icon. A caller
 * registers ReplyListener to learn which reply row's text was tapped.
 */
package com.zenvalor.module.square.adapter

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
import app.account.UserSession
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.CommonBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import span.DrawableCenterSpan
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Mixes in LoadMoreModule, so the base library can page in more replies at the end of the list.
 */
class SquareReplysAdapter : BaseProviderMultiAdapter<CommonBean>(), LoadMoreModule {
    //类型，type = 1为 置顶的评论  type = 2 为 评论
    private val topType = 1
    private val replyType = 2


    /**
     * Each provider is registered under its view type, and getItemType must return only these two
     * values.
     */
    init {
        addItemProvider(
            TopCommentProvider(
                topType,
                R.layout.square_item_top_comment
            )
        )
        addItemProvider(
            ReplyProvider(
                replyType,
                R.layout.square_item_reply
            )
        )
    }

    /**
     * The user id that bindUserName compares with each item's userId to decide whether to add the
     * auth icon. It stays 0 until setUpUserId is called.
     */
    private var upUserId = 0
    /**
     * Stays null until set, and taps on a reply's text are ignored while it is null.
     */
    private var replyListener: ReplyListener? = null

    fun setUpUserId(upUserId: Int) {
        this.upUserId = upUserId
    }

    fun setReplyListener(mReply: ReplyListener) {
        replyListener = mReply
    }

    /**
     * Binds the row at data position 0. Its content is set as plain text, so tapping it does not
     * reach replyListener.
     */
    inner class TopCommentProvider(
        private val viewType: Int,
        private val layoutResId: Int
    ) : BaseItemProvider<CommonBean>() {

        override val itemViewType: Int
            get() = viewType

        override val layoutId: Int
            get() = layoutResId

        override fun convert(helper: BaseViewHolder, item: CommonBean) {
            helper.setText(R.id.tvContent, item.message)
            helper.setText(R.id.tvTime, item.createTime)
            helper.setText(R.id.tvAllReplys, "全部回复 · " + item.replyAllNum)
            // A count of zero or less shows the word for "like" instead of a number. The selected
            // state on the same view follows myThumbsUpStatus == 1.
            helper.setText(R.id.tvLike, if (item.thumbsUpNum <= 0) "赞" else item.thumbsUpNum.toString())
            helper.setGone(R.id.IvUserVip, item.isVip != 1)
            setLevelIcon(helper.getView(R.id.tvUserLevel), item.level)
            helper.getView<TextView>(R.id.tvLike).isSelected = item.myThumbsUpStatus == 1
            ImageLoader.getInstance().loadUrl(helper.getView(R.id.userHead), item.userHead)
            bindUserName(upUserId == item.userId, helper, item, helper.layoutPosition)

            // Rows outside positions 0 to 2 always hide the badge, whatever their sortCount.
            if (helper.layoutPosition in 0..2) {
                // 前3个位置 sortCount 不为 0 时显示标签
                helper.setGone(R.id.ivCommentGood, item.sortCount == 0)
            } else {
                helper.setGone(R.id.ivCommentGood, true)
            }
        }

        fun setLevelIcon(view: ImageView, level: Int) {
            // Levels 1 to 30 map to six icons in bands of five (level 12 gives level_3_icon).
            // Level 0 hides the view. Any other value shows the view without setting an image, so
            // it keeps whatever image it last held.
            when (level) {
                0 -> view.visibility = View.GONE
                in 1..5 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_1_icon)
                }

                in 6..10 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_2_icon)
                }

                in 11..15 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_3_icon)
                }

                in 16..20 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_4_icon)
                }

                in 21..25 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_5_icon)
                }

                in 26..30 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_6_icon)
                }

                else -> view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Binds every row after the first. Unlike the top provider, it builds its text through
     * bindMessage so the reply text is tappable.
     */
    inner class ReplyProvider(
        private val viewType: Int,
        private val layoutResId: Int
    ) : BaseItemProvider<CommonBean>() {

        override val itemViewType: Int
            get() = viewType

        override val layoutId: Int
            get() = layoutResId

        override fun convert(helper: BaseViewHolder, item: CommonBean) {
            helper.setText(R.id.tvTime, item.createTime)
            helper.setText(R.id.tvLike, if (item.thumbsUpNum <= 0) "赞" else item.thumbsUpNum.toString())
            helper.setGone(R.id.IvUserVip, item.isVip != 1)
            setLevelIcon(helper.getView(R.id.tvUserLevel), item.level)
            helper.getView<TextView>(R.id.tvLike).isSelected = item.myThumbsUpStatus == 1
            ImageLoader.getInstance().loadUrl(helper.getView(R.id.userHead), item.userHead)
            bindUserName(upUserId == item.userId, helper, item, helper.layoutPosition)
            bindMessage(helper, item, helper.layoutPosition)
        }

        /**
         * Uses the same level-to-icon bands as TopCommentProvider.setLevelIcon, so a change to the
         * bands has to be made in both places.
         */
        fun setLevelIcon(view: ImageView, level: Int) {
            when (level) {
                0 -> view.visibility = View.GONE
                in 1..5 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_1_icon)
                }

                in 6..10 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_2_icon)
                }

                in 11..15 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_3_icon)
                }

                in 16..20 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_4_icon)
                }

                in 21..25 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_5_icon)
                }

                in 26..30 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(com.zenvalor.base.R.drawable.level_6_icon)
                }

                else -> view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the tvContent text from two clickable ranges: an optional reply-target name that
     * opens that user's page, and the body, which reports the row to replyListener.
     */
    fun bindMessage(holder: BaseViewHolder, bean: CommonBean, position: Int) {
        val tvName = holder.getView<TextView>(R.id.tvContent)
        val message: SpannableString
        // When showReplayName is 1, the text is prefixed with the reply marker and upUserName.
        if (bean.showReplayName == 1) {
            message = SpannableString("回复 " + bean.upUserName + ": " + bean.message)
            // The name span runs from index 3, just past the two-character marker and its space,
            // up to and including the colon. For upUserName "Amy" and message "hi", the text "回复
            // Amy: hi" gets this span on 3..7 ("Amy:"), and the space at index 7 belongs to
            // neither span.
            message.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance().build("/model_user_setting/interactive_comments")
                            .withInt("userId", bean.upUserId)
                            .withInt("followerUserId", UserSession.getInstance().userId)
                            .navigation(context)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                        ds.isUnderlineText = false
                        ds.isFakeBoldText = false
                    }
                },
                3,
                ("回复 " + bean.upUserName + ":").length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            message = SpannableString(bean.message.toString())
        }

        // The body span starts after the prefix and its trailing space, so 8..10 in the "Amy"
        // example, or at 0 when there is no prefix.
        message.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Reads holder.layoutPosition when tapped rather than capturing the bound
                    // position, so the reported row stays current after items shift.
                    replyListener?.replyUser(holder.layoutPosition)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_333333)
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = false
                }
            },
            if (bean.showReplayName == 1)
                ("回复 " + bean.upUserName + ": ").length
            else
                0,
            message.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        tvName.movementMethod = LinkMovementMethod.getInstance()
        tvName.text = message
    }

    /**
     * Sets tvUserName to the commenter's name, clickable to open their page. When upUser is true,
     * a trailing placeholder is swapped for the auth icon.
     */
    fun bindUserName(
        upUser: Boolean,
        holder: BaseViewHolder,
        bean: CommonBean,
        position: Int
    ) {
        val tvName = holder.getView<TextView>(R.id.tvUserName)
        // The auth drawable must exist, or the !! throws. Its bounds are fixed at 54 by 36 pixels,
        // which sets the icon's drawn size.
        val drawable = ContextCompat.getDrawable(context, R.drawable.square_icon_auth)!!
        drawable.setBounds(
            0,
            0,
            54,
            36
        )
        val userName = bean.userName
        val message: SpannableString
        if (upUser)
            message = SpannableString("$userName 图片")
        else
            message = SpannableString("$userName")
        // The click span covers only the name characters, so tapping the icon does not navigate.
        message.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/model_user_setting/interactive_comments")
                        .withInt("userId", bean.userId)
                        .withInt("followerUserId", UserSession.getInstance().userId)
                        .navigation(context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_333333)
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = false
                }
            },
            0,
            "$userName".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // For userName "Bob", the text "Bob 图片" has length 6, so the icon span covers 4..6 and the
        // click span covers 0..3.
        if (upUser) {
            // 用认证图标替换名字后的占位文字
            message.setSpan(
                DrawableCenterSpan(
                    drawable,
                    DynamicDrawableSpan.ALIGN_BASELINE
                ), "$userName ".length,
                "$userName 图片".length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tvName.movementMethod = LinkMovementMethod.getInstance()
        tvName.text = message
    }

    /**
     * Receives the adapter position of the reply whose body text was tapped.
     */
    interface ReplyListener {
        fun replyUser(position: Int)
    }

    /**
     * Only data position 0 is treated as the top comment; every other position is a reply.
     */
    override fun getItemType(data: List<CommonBean>, position: Int): Int {
        if (position == 0) return topType
        return replyType
    }
}
