/*
 * Binds a comment thread in which the first row is the top-level comment and every later row is a
 * reply, each drawn by its own item provider registered in init. Both providers call the outer
 * adapter's shared helpers: one makes the user name a tappable span, one builds reply text with a
 * tappable "reply to" prefix, and one picks a growth-level badge. Tapping a name opens the
 * interactive-comments route for that user. Tapping a reply body passes the row's position to the
 * Reply callback, so setReplyCall must run before such taps do anything.
 */
package io.legado.app.ui.book.read.adapter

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
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.legado.app.R
import io.legado.app.data.entities.BookCommentListBean

import com.chad.library.adapter.base.module.LoadMoreModule

import com.alibaba.android.arouter.launcher.ARouter

import span.DrawableCenterSpan

import app.account.UserSession

import com.zenvalor.lib.imgloader.ImageLoader

/**
 * Passing null to the base constructor starts the adapter with no items; LoadMoreModule adds the
 * base library's load-more support.
 */
class BookCommentReplyAdapter : BaseProviderMultiAdapter<BookCommentListBean>(null), LoadMoreModule {

    /**
     * These ids must match those given to the providers in init and those returned by getItemType,
     * or rows bind with the wrong layout.
     */
    private val viewTypeComment = 1
    private val viewTypeReply = 2
    /**
     * Stays null until setReplyCall runs, and while it is null, taps on reply bodies are ignored.
     */
    private var mReply: Reply? = null
    private var upUserId = 0

    init {
        addItemProvider(ItemProviderComment(viewTypeComment, R.layout.reader_item_top_comment))
        addItemProvider(ItemProviderReply(viewTypeReply, R.layout.reader_item_reply))
    }

    /**
     * The type depends only on position and not on the item, so the top comment must be element 0:
     * position 0 gets the comment layout, and position 3 gets the reply layout.
     */
    override fun getItemType(data: List<BookCommentListBean>, position: Int): Int {
        return if (position == 0) {
            viewTypeComment
        } else {
            viewTypeReply
        }
    }

    fun setReplyCall(mReply: Reply) {
        this.mReply = mReply
    }

    fun setUpUserId(upUserId: Int) {
        this.upUserId = upUserId
    }

    /**
     * When isShowImg is true, a space and the picture label are appended and then covered by the
     * auth icon. For example, with name "Ann" and a 2-character label, the text is "Ann XX", the
     * click span covers 0..3 and the icon covers 4..6.
     */
    private fun setTextHighLightWithClick(
        isShowImg: Boolean,
        helper: BaseViewHolder,
        item: BookCommentListBean,
        position: Int
    ) {
        val tvUserName = helper.getView<TextView>(R.id.tvUserName)
        val tvPicture = context.getString(R.string.common_picture)
        val userName = item.userName
        // A drawable span sizes and draws itself from the drawable's bounds, so the bounds must be
        // set before the span is attached.
        val drawable = ContextCompat.getDrawable(context, R.drawable.reader_icon_auth)

        //设置好尺寸
        drawable!!.setBounds(0, 0, 54, 36)
        val spannableString: SpannableString
        spannableString = if (isShowImg) {
            SpannableString("$userName $tvPicture")
        } else {
            SpannableString(userName.toString())
        }

        //设置文本点击

        spannableString.setSpan(object : ClickableSpan() {
            // Opens the commenter's interactive-comments page, passing the commenter's userId and
            // the signed-in viewer's id from UserSession.
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/model_user_setting/interactive_comments")
                        .withInt("userId", item.userId)
                        .withInt("followerUserId", UserSession.getInstance().userId)
                        .navigation(context)
            }

            // Overriding this removes the default link look, so the name shows as plain dark text
            // with no underline and no bold.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_333333)
                ds.isUnderlineText = false
                ds.setFakeBoldText(false)
            }
        }, 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置图片
        if (isShowImg) {
            // The start index is the name plus the space, and the end adds the label's length, so
            // the span replaces exactly the label text.
            spannableString.setSpan(
                    DrawableCenterSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), "$userName ".length, ("$userName " + context.getString(R.string.common_picture)).length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Without LinkMovementMethod the spans still render, but the TextView never routes taps to
        // ClickableSpan.onClick.
        tvUserName.setMovementMethod(LinkMovementMethod.getInstance())
        tvUserName.setText(spannableString)
    }

    /**
     * When isSecondComment is 0, the text is "<reply label> <parentUserName>: <content>";
     * otherwise it is just the content. For example, with a 2-character label, parent "Bo" and
     * content "hi", the text is "XX Bo: hi". The parent span covers 3..6 ("Bo:") and the body span
     * covers 7..9. Without the prefix, the body span covers the whole text.
     */
    private fun setContentTextHighLightWithClick(
        helper: BaseViewHolder,
        item: BookCommentListBean,
        position: Int
    ) {
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val content = SpannableString(if (item.isSecondComment == 0) context.getString(
                R.string.common_reply
        ) + " " + item.parentUserName + ": " + item.commentContent else item.commentContent.toString())
        if (item.isSecondComment == 0) {
            // The parent-name span is drawn in grey and opens the parent user's page, using
            // parentUserId rather than the row's own userId.
            content.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/model_user_setting/interactive_comments")
                            .withInt("userId", item.parentUserId)
                            .withInt("followerUserId", UserSession.getInstance().userId)
                            .navigation(context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                    ds.isUnderlineText = false
                    ds.setFakeBoldText(false)
                }
            }, (context.getString(R.string.common_reply) + " ").length,
                    (context.getString(R.string.common_reply) + " " + item.parentUserName + ":").length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The body span is added in both cases, and its start skips the "label name: " prefix when
        // that prefix is present.
        content.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (mReply != null) {
                    // The callback reads layoutPosition at tap time, not at bind time, so it gets
                    // the row's current position even if rows have moved since binding.
                    mReply!!.replyUser(helper.layoutPosition)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_333333)
                ds.isUnderlineText = false
                ds.setFakeBoldText(false)
            }
        }, if (item.isSecondComment == 0) (context.getString(
                R.string.common_reply
        ) + " " + item.parentUserName + ": ").length else 0, content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = content
    }

    /**
     * Level 0 hides the badge, and each band of five levels maps to the next icon. For example,
     * level 12 falls in 11..15 and shows level_3_icon.
     */
    private fun exchangeLevel(view: ImageView, level: Int) {
        if (level == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            when (level) {
                in 1..5 ->
                    view.setImageResource(com.zenvalor.base.R.drawable.level_1_icon)
                in 6..10 ->
                    view.setImageResource(com.zenvalor.base.R.drawable.level_2_icon)
                in 11..15 ->
                    view.setImageResource(com.zenvalor.base.R.drawable.level_3_icon)
                in 16..20 ->
                    view.setImageResource(com.zenvalor.base.R.drawable.level_4_icon)
                in 21..25 ->
                    view.setImageResource(com.zenvalor.base.R.drawable.level_5_icon)
                in 26..30 ->
                    view.setImageResource(com.zenvalor.base.R.drawable.level_6_icon)
            }
        }
    }

    /**
     * Both providers attach this to the level badge, so tapping any badge opens the level center.
     */
    private fun toLevelCenter() {
        ARouter.getInstance().build("/home/page_level_center").navigation(context)
    }

    // 一级评论
    inner class ItemProviderComment(
        override val itemViewType: Int,
        override val layoutId: Int
    ) :
            BaseItemProvider<BookCommentListBean>() {

        /**
         * The top comment shows its content as plain text along with the total reply count. The
         * like label shows the praise text when thumbsUp is 0 or less, and the count otherwise.
         * Its selected state follows zanFlag == 1.
         */
        override fun convert(helper: BaseViewHolder, item: BookCommentListBean) {
            helper.setText(R.id.tvContent, item.commentContent)
            helper.setText(R.id.tvTime, item.createTime)
            helper.setText(R.id.tvAllReplys, context.getString(R.string.common_all_reply) + " · " + item.replyAllNum)
            helper.setText(R.id.tvLike, if (item.thumbsUp <= 0) context.getString(R.string.common_praise) else item.thumbsUp.toString())
            // The VIP icon is hidden unless isVip is exactly 1.
            helper.setGone(R.id.IvUserVip, item.isVip != 1)
            val imgLevel = helper.getView<ImageView>(R.id.tvUserLevel)
            exchangeLevel(imgLevel, item.growthLevel)
            helper.getView<TextView>(R.id.tvLike).isSelected = item.zanFlag == 1
            ImageLoader.getInstance().loadUrl(helper.getView<ImageView>(R.id.userHead), item.head)
            setTextHighLightWithClick(false, helper, item, helper.layoutPosition)
            imgLevel.setOnClickListener { toLevelCenter() }
        }
    }

    // 二级评论
    inner class ItemProviderReply(
        override val itemViewType: Int,
        override val layoutId: Int
    ) :
            BaseItemProvider<BookCommentListBean>() {

        /**
         * Unlike the top comment, a reply row has no total reply count, and its content goes
         * through setContentTextHighLightWithClick so the parent name and body are tappable.
         */
        override fun convert(helper: BaseViewHolder, item: BookCommentListBean) {
            helper.setText(R.id.tvTime, item.createTime)
            helper.setText(R.id.tvLike, if (item.thumbsUp <= 0) context.getString(R.string.common_praise) else item.thumbsUp.toString())
            helper.setGone(R.id.IvUserVip, item.isVip != 1)
            val imgLevel = helper.getView<ImageView>(R.id.tvUserLevel)
            exchangeLevel(imgLevel, item.growthLevel)
            helper.getView<TextView>(R.id.tvLike).isSelected = item.zanFlag == 1
            ImageLoader.getInstance().loadUrl(helper.getView<ImageView>(R.id.userHead), item.head)
            setTextHighLightWithClick(false, helper, item, helper.layoutPosition)
            setContentTextHighLightWithClick(helper, item, helper.layoutPosition)
            imgLevel.setOnClickListener { toLevelCenter() }
        }
    }

    /**
     * The host implements this to start a reply to the comment at the given adapter position.
     */
    interface Reply {
        fun replyUser(position: Int)
    }
}
