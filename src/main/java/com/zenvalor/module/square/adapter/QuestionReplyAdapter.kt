/*
 * Shows a question's comment thread: position 0 is drawn as the top comment by TopQuestionProvider
 * and every later position as a reply by ReplyProvider. Both providers bind the shared
 * SquareUserInfo header, the time and the like label, then call bindUserNameSpan, which adds a
 * badge when the row's userId equals currentUserId. Replies also pass through bindContent, which
 * makes the parent nickname open that user's page through ARouter and makes the rest of the text
 * report the row position to ReplyListener. currentUserId is read at bind time and replyListener
 * at click time, so setUpUserId should run before rows bind.
 */
package com.zenvalor.module.square.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.module.square.R
import com.zenvalor.module.square.api.QuestionCommentListTwoApi
import com.zenvalor.module.square.widget.SquareUserInfo

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.provider.BaseItemProvider

import span.DrawableCenterSpan

import com.alibaba.android.arouter.launcher.ARouter

import app.account.UserSession

class QuestionReplyAdapter : BaseProviderMultiAdapter<QuestionCommentListTwoApi.Data>(null), LoadMoreModule {

    /**
     * Type ids shared by getItemType and the providers registered in init; the two must stay in
     * step.
     */
    private val topItemType = 1

    private val replyItemType = 2

    /**
     * Stays 0 until setUpUserId runs; each bind compares it with the row's userId to decide
     * whether the badge is shown.
     */
    private var currentUserId = 0

    /**
     * Null until setReplyListener runs; taps on reply content then do nothing because of the ?.
     * call.
     */
    private var replyListener: ReplyListener? = null

    init {
        addItemProvider(TopQuestionProvider(topItemType, R.layout.square_item_top_question_comment))
        addItemProvider(ReplyProvider(replyItemType, R.layout.square_question_item_reply))
    }

    fun setReplyListener(mReply: ReplyListener) {
        this.replyListener = mReply
    }

    /**
     * The type depends only on position, never on the data: a list of three items gets types 1, 2,
     * 2.
     */
    override fun getItemType(data: List<QuestionCommentListTwoApi.Data>, position: Int): Int {
        return when (position) {
            0 -> topItemType
            else -> replyItemType
        }
    }


    /**
     * Opens the interactive comments route for the commenter's userId, passing the session user's
     * id as followerUserId, and draws the name in color_666666 with no underline or bold.
     */
    class CommentUserSpan(private val data: QuestionCommentListTwoApi.Data, private val adapter: QuestionReplyAdapter) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                .withInt("userId", data.userId)
                .withInt("followerUserId", UserSession.getInstance().userId)
                .navigation(adapter.context)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(adapter.context, R.color.color_666666)
            ds.isUnderlineText = false
            ds.isFakeBoldText = false
        }
    }

    /**
     * Same route as CommentUserSpan but for the parent comment's author, drawn in color_FF777777.
     */
    class ParentUserSpan(private val data: QuestionCommentListTwoApi.Data, private val adapter: QuestionReplyAdapter) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                .withInt("userId", data.parentUserInfo.userId)
                .withInt("followerUserId", UserSession.getInstance().userId)
                .navigation(adapter.context)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(adapter.context, R.color.color_FF777777)
            ds.isUnderlineText = false
            ds.isFakeBoldText = false
        }
    }

    inner class TopQuestionProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<QuestionCommentListTwoApi.Data>() {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: QuestionCommentListTwoApi.Data) {
            val userInfo = helper.getView<SquareUserInfo>(R.id.question_top_userinfo)
            // Copies the comment id into the user info's id field before the header is bound with
            // it.
            item.userInfo?.id = item.id
            userInfo.bind(item.userInfo, object : SquareUserInfo.DeleteListener {
                override fun delete() {
                    // layoutPosition is read when delete fires, not when the row was bound, so the
                    // row removed is the one where it now sits.
                    getAdapter()?.removeAt(helper.layoutPosition)
                }
            })
            userInfo.hideMoreTv(true)
            helper.setText(R.id.tvContent, item.content)
            helper.setText(R.id.tvTime, item.createTime)
            // Builds the common_all_reply text, then " · ", then commentNum; with 12 replies it
            // ends in " · 12".
            helper.setText(
                R.id.tvAllReplys,
                context.getString(R.string.common_all_reply) + " · " + item.commentNum
            )
            // A count of 0 or below shows the common_praise text instead of a number; a count of 5
            // shows "5".
            helper.setText(
                R.id.tvLike,
                if (item.giveTheThumbsUpNum <= 0)
                    context.getString(R.string.common_praise)
                else
                    item.giveTheThumbsUpNum.toString()
            )
            // The like view is marked selected only when isGiveTheThumbsUp is above 0.
            helper.getView<TextView>(R.id.tvLike).isSelected = item.isGiveTheThumbsUp > 0

            bindUserNameSpan(currentUserId == item.userId, helper, item, helper.layoutPosition)
        }
    }

    /**
     * Unlike the top row, a reply has no reply-count label, and its content goes through
     * bindContent instead of plain setText.
     */
    inner class ReplyProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<QuestionCommentListTwoApi.Data>() {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: QuestionCommentListTwoApi.Data) {
            val userInfo = helper.getView<SquareUserInfo>(R.id.question_userinfo)
            item.userInfo?.id = item.id
            userInfo.bind(item.userInfo, object : SquareUserInfo.DeleteListener {
                override fun delete() {
                    getAdapter()?.removeAt(helper.layoutPosition)
                }
            })
            userInfo.hideMoreTv(true)
            helper.setText(R.id.tvTime, item.createTime)
            helper.setText(
                R.id.tvLike,
                if (item.giveTheThumbsUpNum <= 0)
                    context.getString(R.string.common_praise)
                else
                    item.giveTheThumbsUpNum.toString()
            )
            helper.getView<TextView>(R.id.tvLike).isSelected = item.isGiveTheThumbsUp > 0
            bindUserNameSpan(currentUserId == item.userId, helper, item, helper.layoutPosition)
            bindContent(helper, item)
        }
    }


    /**
     * Builds the nickname text with an optional badge and shows it in the row's author view: for
     * nickname "Ann" and badge text "P", the string is "Ann P", the name span covers 0..3 and the
     * drawable span covers 4..5.
     */
    private fun bindUserNameSpan(
        showPicture: Boolean,
        holder: BaseViewHolder,
        data: QuestionCommentListTwoApi.Data,
        position: Int
    ) {
        // The finished text goes to the top-row header if the holder has one, and otherwise to the
        // reply-row header.
        val picture = context.getString(R.string.common_picture)
        val userName = data.userInfo.nickName
        val drawable = ContextCompat.getDrawable(context, R.drawable.square_icon_auth)
        // The badge is drawn at a fixed 54×36 size; the !! throws if the drawable can't be loaded.
        drawable!!.setBounds(0, 0, 54, 36)
        val ss = if (showPicture) {
            SpannableString(userName.toString() + " " + picture)
        } else {
            SpannableString(userName.toString())
        }
        // Only the nickname range is clickable; the space and the badge text after it are not.
        ss.setSpan(CommentUserSpan(data, this), 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (showPicture) {
            ss.setSpan(
                DrawableCenterSpan(drawable, 1),
                (userName.toString() + " ").length,
                (userName.toString() + " " + context.getString(R.string.common_picture)).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        (holder.getViewOrNull<SquareUserInfo>(R.id.question_top_userinfo) ?: holder.getView(R.id.question_userinfo)).setUserName(ss)
    }

    /**
     * For a second-level reply with reply text "R", parent "Bob" and content "hi", the text is "R
     * Bob: hi", ParentUserSpan covers 2..6 ("Bob:") and the reply span covers 7..9 ("hi"); other
     * rows show the raw content with the reply span over all of it.
     */
    private fun bindContent(holder: BaseViewHolder, data: QuestionCommentListTwoApi.Data) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val userName = data.userInfo.nickName
        // Only isSecondLevel == 1 gets the prefix; any other value counts as a top-level reply.
        val ss: SpannableString = if (data.isSecondLevel == 1) {
            val replay = context.getString(R.string.common_reply)
            SpannableString(replay + " " + data.parentUserInfo.nickName + ": " + data.content)
        } else {
            SpannableString(data.content.toString())
        }
        if (data.isSecondLevel == 1)
            ss.setSpan(
                ParentUserSpan(data, this),
                (context.getString(R.string.common_reply) + " ").length,
                (context.getString(R.string.common_reply) + " " + data.parentUserInfo.nickName + ":").length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        val clickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                // layoutPosition is read at tap time, so the position stays right after rows above
                // it are removed.
                replyListener?.replyUser(holder.layoutPosition)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_333333)
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
            }
        }

        // Its length is where the reply span begins: just past ": " for a second-level reply, and
        // 0 otherwise.
        val start = if (data.isSecondLevel == 1) {
            context.getString(R.string.common_reply) + " " + data.parentUserInfo.nickName + ": " + ""
        } else {
            ""
        }
        ss.setSpan(clickableSpan, start.length, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to its ClickableSpans.
        tvContent!!.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = ss
    }

    /**
     * No refresh follows, so rows that are already bound keep their old badge state until they
     * bind again.
     */
    fun setUpUserId(userId: Int) {
        this.currentUserId = userId
    }

    /**
     * Receives the adapter position of the reply whose content was tapped.
     */
    public interface ReplyListener {
        fun replyUser(position: Int)

    }
}
