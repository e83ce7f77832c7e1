/*
 * Binds a comment thread into a list where position 0 is the main comment and every later position
 * is a reply, each drawn by a provider registered at construction. Both providers fill in time,
 * like count, VIP badge, level icon and avatar. Both then call bindUserName, which makes the name
 * clickable through UserNameSpan and, for the signed-in user, appends the author string drawn as
 * an icon. Reply rows also go through bindContent, which links the parent user's name and sends
 * taps on the body to the ReplyListener. currentUserId is read while binding, but replyListener is
 * read only when a tap happens.
 */
package com.zenvalor.read.ui.forum.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.api.DyReplyCommentApi.Reply

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.provider.BaseItemProvider

import span.DrawableCenterSpan

class DyCommentReplyAdapter : BaseProviderMultiAdapter<Reply>(), LoadMoreModule {
    /**
     * Read inside the body span's onClick, so it can be set after rows are bound; while null, taps
     * on reply bodies do nothing.
     */
    private var replyListener: ReplyListener? = null
    /**
     * View type keys. getItemType returns one of them, and ReplyProvider looks up the top provider
     * by topType.
     */
    private val topType = 0x01
    private val replyType = 0x02
    /**
     * Compared with each item's userId to decide whether the name gets the author icon; it stays 0
     * until setUpUserId is called.
     */
    private var currentUserId = 0

    init {
        // Registering both providers here lets getItemType's values resolve to a layout, and
        // ReplyProvider's cast of getItemProvider(topType) depends on this one being present.
        addItemProvider(TopCommentProvider(topType, R.layout.reader_item_top_comment))
        addItemProvider(ReplyProvider(replyType, R.layout.reader_item_reply))
    }

    interface ReplyListener {
        fun replyUser(position: Int)
    }

    /**
     * 第一条为主评价 其余为回复
     */
    override fun getItemType(data: List<Reply>, position: Int): Int {
        // The type depends only on position, so the data list must hold the main comment at index
        // 0.
        return if (position == 0) topType else replyType
    }

    inner class TopCommentProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) : BaseItemProvider<Reply>() {
        override fun convert(helper: BaseViewHolder, item: Reply) {
            helper.setText(R.id.tvContent, item.content)
            helper.setText(R.id.tvTime, item.createTime)
            // Shows the label followed by the total reply count, e.g. a count of 12 gives the
            // label, " · " and then 12.
            helper.setText(
                R.id.tvAllReplys,
                context.getString(R.string.common_all_reply) + " · " + item.replyAllNum
            )
            // A count of zero or below shows the praise label instead of a number; a count of 3
            // shows "3".
            helper.setText(
                R.id.tvLike,
                if (item.giveTheThumbsUpNum <= 0) context.getString(R.string.common_praise) else item.giveTheThumbsUpNum.toString()
            )

            // The badge is hidden for any isVip value other than 1.
            helper.setGone(R.id.IvUserVip, item.isVip != 1)
            setLevelIcon(helper.getView(R.id.tvUserLevel), item.level)
            // Here any positive flag counts as liked, while ReplyProvider requires exactly 1.
            helper.getView<TextView>(R.id.tvLike).isSelected = item.isGiveTheThumbsUp > 0
            ImageLoader.getInstance().loadCircleUrl(helper.getView<ImageView>(R.id.userHead), item.headPortrait)
            bindUserName(currentUserId == item.userId, helper, item, helper.layoutPosition)
        }

        /**
         * Shared with ReplyProvider through getItemProvider. Level 0 hides the view, and levels 1
         * to 30 map to six icons in bands of five, so level 7 picks level_2_icon and level 26
         * picks level_6_icon. Any other non-zero level leaves the view visible without setting an
         * image.
         */
        fun setLevelIcon(
            levelIcon: ImageView,
            level: Int
        ) {
            if (level == 0) {
                levelIcon.visibility = View.GONE
                return
            }
            levelIcon.visibility = View.VISIBLE
            if (level in 1..5) {
                levelIcon.setImageResource(R.drawable.level_1_icon)
            } else if (level in 6..10) {
                levelIcon.setImageResource(R.drawable.level_2_icon)
            } else if (level in 11..15) {
                levelIcon.setImageResource(R.drawable.level_3_icon)
            } else if (level in 16..20) {
                levelIcon.setImageResource(R.drawable.level_4_icon)
            } else if (level in 21..25) {
                levelIcon.setImageResource(R.drawable.level_5_icon)
            } else if (level in 26..30) {
                levelIcon.setImageResource(R.drawable.level_6_icon)
            }
        }
    }

    inner class ReplyProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) : BaseItemProvider<Reply>() {

        /**
         * Reply rows reuse the shared binding steps, always hide the more button, and also run
         * bindContent on the body text.
         */
        override fun convert(helper: BaseViewHolder, item: Reply) {
            helper.setText(R.id.tvTime, item.createTime)
            helper.setGone(R.id.commentMore, true)
            helper.setText(
                R.id.tvLike,
                if (item.giveTheThumbsUpNum <= 0) context.getString(R.string.common_praise) else item.giveTheThumbsUpNum.toString()
            )

            helper.setGone(R.id.IvUserVip, item.isVip != 1)
            // The setLevelIcon call below also sets this view's visibility, so its result is the
            // one that stays.
            helper.setGone(R.id.tvUserLevel, item.level == 0)
            (getItemProvider(topType) as TopCommentProvider).setLevelIcon(helper.getView(R.id.tvUserLevel), item.level)

            helper.getView<TextView>(R.id.tvLike).isSelected = item.isGiveTheThumbsUp == 1
            ImageLoader.getInstance().loadCircleUrl(helper.getView<ImageView>(R.id.userHead), item.headPortrait)
            bindUserName(currentUserId == item.userId, helper, item, helper.layoutPosition)
            bindContent(helper, item)
        }
    }

    /**
     * For the current user the text is the name, a space, then the author string, and the icon
     * span covers only the author part. For example, the name "Bob" with a 2-character author
     * string gives the name span 0..3 and the icon span 4..6. Any other user gets only the name.
     */
    private fun bindUserName(
        isCurrentUser: Boolean,
        viewHolder: BaseViewHolder,
        reply: Reply,
        position: Int
    ) {
        val view = viewHolder.getView<TextView>(R.id.tvUserName)
        val author = context.getString(R.string.common_picture)
        var userName = reply.userName
        // A new Drawable starts with empty bounds, so bounds are set here before the span uses it.
        var levelIconPic: Drawable? = ContextCompat.getDrawable(context, R.drawable.reader_icon_auth)
        levelIconPic!!.setBounds(0, 0, 54, 36)

        var authorStartSpan = 0
        var authorEndSpan = 0

        val spanText: SpannableString
        if (isCurrentUser) {
            spanText = SpannableString("$userName $author")
            authorStartSpan = (userName.toString() + " ").length
            authorEndSpan = (userName.toString() + " " + author).length
        } else {
            spanText = SpannableString("$userName")
        }
        val userNameEndSpan = userName.length
        // The name span ends at the name's length, so it never overlaps the author part, which
        // starts one character later after the space.
        spanText.setSpan(UserNameSpan(reply, this), 0, userNameEndSpan, SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isCurrentUser) {
            spanText.setSpan(
                DrawableCenterSpan(levelIconPic, 1),
                authorStartSpan,
                authorEndSpan,
                SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the spans are
        // drawn but do not respond.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = spanText
    }

    /**
     * A second-level reply is shown as the reply label, a space, parentUserName, ": ", then the
     * content. ReplyUserSpan covers the parent name and its colon but not the space after it. With
     * a 5-character label, parent "Ann" and content "hi", the text has 13 characters, the name
     * span is 6..10 and the body span is 11..13.
     */
    private fun bindContent(viewHolder: BaseViewHolder, reply: Reply) {
        val replyText = viewHolder.getView<TextView>(R.id.tvContent)
        val spanText: SpannableString
        if (reply.isSecondLevel == 1) {
            spanText = SpannableString(context.getString(R.string.common_reply) + " " + reply.parentUserName + ": " + reply.content)
            val replyUserNameStart = (context.getString(R.string.common_reply) + " ").length
            val replyUserNameEnd =
                (context.getString(R.string.common_reply) + " " + reply.parentUserName + ":").length

            spanText.setSpan(
                ReplyUserSpan(reply, this),
                replyUserNameStart,
                replyUserNameEnd,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spanText = SpannableString(reply.content + "")
        }
        // The body span's start offset rebuilds the same prefix that is used above, so the two
        // must change together. On tap it reports the row's layoutPosition at that moment, not the
        // position at bind time.
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                replyListener?.replyUser(viewHolder.layoutPosition)
            }

            // Replaces the default link color and underline so the body looks like plain text.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_333333)
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
            }
        }, if (reply.isSecondLevel == 1) (context.getString(R.string.common_reply) + " " + reply.parentUserName + ": ").length else 0, spanText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        replyText.movementMethod = LinkMovementMethod.getInstance()
        replyText.text = spanText
    }

    fun setReplyListener(mReply: ReplyListener) {
        replyListener = mReply
    }

    /**
     * Only rows bound after this call use the new id, because nothing here refreshes rows already
     * shown.
     */
    fun setUpUserId(userId: Int) {
        currentUserId = userId
    }
}
