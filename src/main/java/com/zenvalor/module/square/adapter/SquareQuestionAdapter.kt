/*
 * Binds the answers of a question into a load-more list. Each row shows the author header, the
 * answer text with an optional bubble background and icon, a like label, and accept or resolved
 * markers chosen by mode and by whether the current user is the asker. Each row also shows a
 * nested list of at most three replies. ReplyAdapter sends its first two positions to
 * ReplyItemProvider and any later position to MoreReplyProvider. Both providers report back
 * through replyCallback with the outer row index. Set mode, upUserId and replyCallback before rows
 * bind; convert and the click handlers read these fields directly.
 */
package com.zenvalor.module.square.adapter

import android.text.Spannable
import android.text.SpannableString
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
import com.zenvalor.base.widget.view.NoScrollRecycleView
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R
import com.zenvalor.module.square.api.QuestionCommentListApi
import com.zenvalor.module.square.widget.SquareUserInfo
import app.account.UserSession
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import span.DrawableCenterSpan
import com.alibaba.android.arouter.launcher.ARouter

class SquareQuestionAdapter :
    BaseQuickAdapter<QuestionCommentListApi.Data, BaseViewHolder>(R.layout.item_question_commont_view),
    LoadMoreModule {

    /**
     * Null until setReplyCallback is called. Until then, "more" taps and reply submissions do
     * nothing, because every use goes through a null check or a safe call.
     */
    private var replyCallback: ReplyCallback? = null
    /**
     * The asker's user id, 0 until set. convert compares it with the session user to decide
     * whether the accept button shows. ReplyItemProvider compares it with each reply's author to
     * decide whether the author icon is drawn.
     */
    private var upUserId: Int = 0
    /**
     * When mode is 1, the accept button is hidden and the resolved tag follows solveFlag. Any
     * other value hides the resolved tag and shows the accept button only to the asker.
     */
    private var mode: Int = 0

    override fun convert(holder: BaseViewHolder, item: QuestionCommentListApi.Data) {
        val headView = holder.getView<SquareUserInfo>(R.id.square_head)
        headView.bind(item.userInfo, object : SquareUserInfo.DeleteListener {
            override fun delete() {
                // Deleting from the header removes this row by the holder's layout position at the
                // moment of the tap.
                removeAt(holder.layoutPosition)
            }
        })
        headView.hideMoreTv(true)
        when (mode) {
            1 -> {
                holder.setGone(R.id.tv_accept, true)
                // The resolved tag is visible only when solveFlag is exactly 1.
                holder.setGone(R.id.answer_resolved_tv, item.solveFlag != 1);
            }
            else -> {
                // Only the asker sees the accept button here. Everyone else sees neither the
                // button nor the tag.
                if (upUserId == UserSession.getInstance().userId) {
                    holder.setGone(R.id.tv_accept, false)
                    holder.setGone(R.id.answer_resolved_tv, true);
                } else {
                    holder.setGone(R.id.tv_accept, true)
                    holder.setGone(R.id.answer_resolved_tv, true);
                }
            }

        }


        holder.setText(R.id.tvContent, item.content)
        // A count of zero or less shows the praise label instead of the number. So 0 likes reads
        // as the label, and 3 likes reads "3".
        holder.setText(
            R.id.tvLike,
            if (item.giveTheThumbsUpNum <= 0) context.getString(R.string.common_praise) else (item.giveTheThumbsUpNum).toString()
        )
        // The selected state drives the liked look of the like label, and is on when
        // isGiveTheThumbsUp is positive.
        holder.getView<TextView>(R.id.tvLike).setSelected(item.isGiveTheThumbsUp > 0)
        // Rows are recycled. The else branch clears the background and hides the icon so that a
        // previous row's bubble does not remain on an answer that has none.
        if (item?.bubble != null) {
            ImageLoader.getInstance().loadBackground(
                holder.getView<View>(R.id.tvContent),
                item.bubble.backgroundImageUrl
            )
            ImageLoader.getInstance().loadUrl(
                holder.getView<ImageView>(R.id.tv_comment_icon),
                item.bubble.icon
            )
            holder.setVisible(R.id.tv_comment_icon, true)
        } else {
            holder.getView<View>(R.id.tvContent).background = null
            holder.setGone(R.id.tv_comment_icon, true)
        }
        // The nested reply list is gone when parentReply is null or empty, so the setList calls
        // below never show anything for those rows.
        holder.setGone(
            R.id.mReplyRecycle,
            item.parentReply == null || item.parentReply.isEmpty()
        )
        // The divider is hidden when the layout position equals data.size. With one header and 5
        // answers, the last answer sits at layout position 5, so its divider is hidden.
        holder.setVisible(
            R.id.viewLineBottom,
            if (holder.layoutPosition == data.size) false else true
        )
        // A fresh ReplyAdapter is built on every bind. It receives the data index, meaning the
        // layout position minus any headers, and its providers pass that index on to
        // replyCallback.
        val adapter: ReplyAdapter = ReplyAdapter(holder.layoutPosition - headerLayoutCount)
        val replyList = holder.getView<NoScrollRecycleView>(R.id.mReplyRecycle)
        replyList.setAdapter(adapter)
        // The third reply is tagged with viewType 2, the same value as moreViewType. getItemType
        // below picks providers by position alone.
        if (item.parentReply != null && item.parentReply.size > 2) {
            item.parentReply[2].viewType = 2
        }
        // With more than two replies, only the first three are copied. Two become reply rows and
        // the third becomes the "more" row. For example, 5 replies give a list of 3: positions 0
        // and 1 are replies, and position 2 is "more".
        val list: MutableList<QuestionCommentListApi.Reply> = ArrayList()
        if (item.parentReply != null) {
            if (item.parentReply.size > 2) {
                for (i in 0..2) {
                    list.add(item.parentReply[i])
                }
                adapter.setList(list)
            } else {
                // Two or fewer replies go in unchanged, so every entry is drawn as a reply row.
                adapter.setList(item.parentReply)
            }
        } else {
            // A null list is passed straight through. The reply list is already gone for this
            // case.
            adapter.setList(item.parentReply)
        }
    }

    fun getMode(): Int {
        return mode
    }

    /**
     * setMode and setQuestionMode write the same field. Neither one redraws existing rows, so the
     * new value applies only to rows bound afterwards.
     */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setQuestionMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Implemented by the host screen. onReplyClick receives the reply being answered, the text
     * typed into the dialog, and the outer answer index. showReplyFragment receives the outer
     * answer index only.
     */
    interface ReplyCallback {
        /**
         * 回复点击
         */
        fun onReplyClick(reply: QuestionCommentListApi.Reply, content: String, position: Int)

        /**
         * 展示更多回复
         */
        fun showReplyFragment(position: Int)
    }

    fun setReplyCallback(replyCall: ReplyCallback) {
        replyCallback = replyCall
    }

    /**
     * 设置提问者的用户 id
     */
    fun setUpUserId(upUserId: Int) {
        // Like setMode, this does not trigger a redraw, so call it before the list data is bound.
        this.upUserId = upUserId
    }

    /**
     * 回复适配器
     */
    inner class ReplyAdapter(position: Int) :
        BaseProviderMultiAdapter<QuestionCommentListApi.Reply>() {
        /**
         * These two values are the view types returned by getItemType. Each must equal the
         * itemViewType of the provider registered for it below.
         */
        val replyViewType = 1
        val moreViewType = 2

        /**
         * Both providers receive the same outer answer index. That index is the value they later
         * pass to replyCallback.
         */
        init {
            addItemProvider(
                ReplyItemProvider(
                    replyViewType,
                    R.layout.item_question_reply_view,
                    position
                )
            )
            addItemProvider(
                MoreReplyProvider(
                    moreViewType,
                    R.layout.item_question_reply_more_view,
                    position
                )
            )
        }

        override fun getItemType(
            data: List<QuestionCommentListApi.Reply>,
            position: Int
        ): Int {
            // Type is decided by position only, not by the data: positions 0 and 1 are replies,
            // and position 2 or later is the "more" row.
            return if (position < 2) {
                replyViewType
            } else {
                moreViewType
            }
        }
    }

    /**
     * 更多回复
     */
    inner class MoreReplyProvider(
        private val viewType: Int,
        override val layoutId: Int,
        pPosition: Int
    ) :
        BaseItemProvider<QuestionCommentListApi.Reply>() {

        /**
         * Outer answer index, taken from the constructor. The -1 default is overwritten in init.
         */
        private var position = -1

        init {
            this.position = pPosition
        }

        /**
         * The reply item is not drawn. The row only wires its "more" control to ask the host to
         * show every reply of this answer.
         */
        override fun convert(helper: BaseViewHolder, item: QuestionCommentListApi.Reply) {
            val tvMoreReply = helper.getView<View>(R.id.tvMoreReply)
            tvMoreReply.setOnClickListener { view: View ->
                onMoreClick(this@SquareQuestionAdapter, this, view)
            }
        }

        private fun onMoreClick(
            adapter: SquareQuestionAdapter,
            provider: MoreReplyProvider,
            view: View
        ) {
            // Without a callback the tap is ignored.
            if (adapter.replyCallback != null) {
                adapter.replyCallback?.showReplyFragment(provider.position)
            }
        }

        /**
         * Returns the value passed in, which must match moreViewType for this provider to be
         * chosen.
         */
        override val itemViewType: Int
            get() = viewType
    }

    /**
     * 回复
     */
    inner class ReplyItemProvider(
        private val viewType: Int,
        override val layoutId: Int,
        pPosition: Int
    ) : BaseItemProvider<QuestionCommentListApi.Reply>() {

        /**
         * Outer answer index, forwarded with every reply submission so the host knows which answer
         * the reply belongs to.
         */
        private var position = -1

        init {
            this.position = pPosition
        }

        /**
         * isSelf is true when the reply's author is the asker. Such replies get the author icon
         * after the name.
         */
        override fun convert(helper: BaseViewHolder, item: QuestionCommentListApi.Reply) {
            // 回复者是否为提问者
            val isSelf = upUserId == item.userId
            bindReply(isSelf, helper, item, position)
        }

        /**
         * Builds one of four layouts: "name picture reply target :content", "name picture
         * :content", "name reply target :content" or "name :content". The picture text appears
         * only for the asker, and "reply target" only when isSecondLevel is 1. Every span range is
         * computed from the same pieces, so changing a format string means changing its ranges and
         * preString together.
         */
        private fun bindReply(
            isSelf: Boolean,
            helper: BaseViewHolder,
            item: QuestionCommentListApi.Reply,
            position: Int
        ) {
            val username = item.userInfo.nickName
            val tvReply = helper.getView<TextView>(R.id.tvReply)
            val picture = context.getString(R.string.common_picture)
            val reply = context.getString(R.string.common_reply)
            val content = item.content

            /*
             *   获取被回复的昵称
             * */
            val replyName = if (item.parentUserInfo == null) "" else item.parentUserInfo.nickName
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.square_icon_auth)
            // The icon is drawn at a fixed 54 by 36 pixels. The !! throws if the drawable cannot
            // be loaded.
            drawable!!.setBounds(0, 0, 54, 36)
            val ssb: SpannableString

            /*
             *   构建回复内容
             * */
            val preString: String
            if (isSelf) {

                if (item.isSecondLevel == 1) {

                    ssb =
                        SpannableString("$username $picture $reply $replyName :${content}")

                    preString = "$username $picture $reply $replyName :"
                } else {
                    ssb = SpannableString("$username $picture :${content}")
                    preString = "$username $picture :"
                }
            } else {

                if (item.isSecondLevel == 1) {
                    ssb = SpannableString("$username $reply $replyName :${content}")
                    preString = "$username $reply $replyName :"
                } else {

                    preString = "$username :"
                    ssb = SpannableString("$username :${content}")
                }
            }

            // The author's name links to the interactive comments screen for the reply's author,
            // with the session user as follower. updateDrawState removes the default link colour
            // and underline.
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance()
                        .build("/model_user_setting/interactive_comments")
                        .withInt("userId", item.userId)
                        .withInt("followerUserId", UserSession.getInstance().userId)
                        .navigation(context);
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_333333)
                    ds.isUnderlineText = false;
                    ds.isFakeBoldText = false;
                }

            }, 0, username.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The picture text, from just after "name " to its end, is replaced by the centred
            // author icon.
            if (isSelf) {
                ssb.setSpan(
                    DrawableCenterSpan(
                        drawable, DynamicDrawableSpan.ALIGN_BASELINE
                    ),
                    username.length + 1, "$username $picture".length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                if (item.isSecondLevel == 1) {

                    // The "reply" word gets a grey span with an empty click handler, which styles
                    // it but does nothing when tapped.
                    ssb.setSpan(object : ClickableSpan() {

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false;
                            ds.isFakeBoldText = false;
                        }

                        override fun onClick(widget: View) {

                        }
                    }, "$username $picture ".length, "$username $picture $reply".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Covers the target name, the space and the colon. It opens the target's
                    // comments screen, or the reply author's if parentUserInfo is null.
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ARouter.getInstance()
                                .build("/model_user_setting/interactive_comments")
                                .withInt("userId", item.parentUserInfo?.userId ?: item.userId)
                                .withInt("followerUserId", UserSession.getInstance().userId)
                                .navigation(context);
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_333333)
                            ds.isUnderlineText = false;
                            ds.isFakeBoldText = false;
                        }

                    }, "$username $picture $reply ".length, "$username $picture $reply $replyName :".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The content span runs from preString to the end. A session flagged
                    // isInventedLogin is sent to login. Otherwise an input dialog titled with the
                    // author's name opens, and its text goes to onReplyClick with this reply and
                    // the outer index.
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                            } else {
                                val dialog = InputDialog(
                                    context,
                                    "${context.getString(R.string.common_reply)}：${username}"
                                )
                                dialog.setListener { content ->
                                    replyCallback?.onReplyClick(item, content, position)
                                }
                                dialog.show()
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false;
                            ds.isFakeBoldText = false;
                        }

                    }, preString.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                } else {

                    // Same content behaviour for a first-level reply by the asker, with no target
                    // name.
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                            } else {
                                val dialog = InputDialog(
                                    context, "${context.getString(R.string.common_reply)}：${username}"
                                )
                                dialog.setListener { content ->
                                    replyCallback?.onReplyClick(item, content, position)
                                }
                                dialog.show()
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false;
                            ds.isFakeBoldText = false;
                        }

                    }, preString.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {

                // For a non-asker, take username "Ann", a reply string of "re" and target "Bo",
                // giving "Ann re Bo :hi". The "re" span is 4 to 6, the name span is 7 to 11, and
                // the content span is 11 to 13.
                if (item.isSecondLevel == 1) {

                    ssb.setSpan(
                        object : ClickableSpan() {

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color =
                                    ContextCompat.getColor(context, R.color.color_FF777777)
                                ds.isUnderlineText = false;
                                ds.isFakeBoldText = false;
                            }

                            override fun onClick(widget: View) {

                            }
                        }, "$username ".length,
                        "$username $reply".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ARouter.getInstance()
                                .build("/model_user_setting/interactive_comments")
                                .withInt("userId", item.parentUserInfo?.userId ?: item.userId)
                                .withInt("followerUserId", UserSession.getInstance().userId)
                                .navigation(context);
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_333333)
                            ds.isUnderlineText = false;
                            ds.isFakeBoldText = false;
                        }

                    }, "$username $reply ".length, "$username $reply $replyName :".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                            } else {
                                val dialog = InputDialog(
                                    context,
                                    "${context.getString(R.string.common_reply)}：${username}"
                                )
                                dialog.setListener { content ->
                                    replyCallback?.onReplyClick(item, content, position)
                                }
                                dialog.show()
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false;
                            ds.isFakeBoldText = false;
                        }

                    }, preString.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                } else {
                    // "name :content" has a single clickable content span. The name span set
                    // earlier is the only other span.
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (UserSession.getInstance().isInventedLogin) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                            } else {
                                val dialog = InputDialog(
                                    context,
                                    "${context.getString(R.string.common_reply)}：${username}"
                                )
                                dialog.setListener { content ->
                                    replyCallback?.onReplyClick(item, content, position)
                                }
                                dialog.show()
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false;
                            ds.isFakeBoldText = false;
                        }

                    }, preString.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }


            // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
            tvReply.movementMethod = LinkMovementMethod.getInstance()
            tvReply.text = ssb
        }

        /**
         * Must match replyViewType for positions 0 and 1 to use this provider.
         */
        override val itemViewType: Int
            get() = viewType
    }

}
