/*
 * Renders the comment list on a square detail page and, inside each comment row, a nested reply
 * list. The outer convert binds author info, the like count, the optional bubble background and
 * the reply sublist. It then builds a ReplyAdapter whose two providers draw reply rows and "more"
 * rows. Reply rows become one SpannableString with clickable name spans and a message span that
 * opens an input dialog. Reply text and "more" taps reach the host through ReplyCallback, which
 * must be set with setReplyCallback. setUpUserId must run before binding, because currentUserId
 * decides the floor marker and the reply icon.
 */
package com.zenvalor.module.square.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.HeadCircleImageView
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.base.widget.view.NoScrollRecycleView
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.emoji.widget.EmojiTextview
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.CommonBean
import app.account.UserSession
import span.DrawableCenterSpan
import com.alibaba.android.arouter.launcher.ARouter

//评论列表

class SquareDetailsCommentAdapter(mContext: Context) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.square_item_commont_view, null) {

    /**
     * Host listener for submitted replies and "more" taps; while it is null, both actions do
     * nothing.
     */
    private var replyCallback: ReplyCallback? = null
    /**
     * Stays 0 until setUpUserId is called, and is compared against each comment's and reply's
     * userId.
     */
    private var currentUserId = 0

    /**
     * onReply receives the replied item, the typed text and the comment's index in data;
     * showReplyFragment receives only that index.
     */
    interface ReplyCallback {
        fun onReply(item: CommonBean, reply: String, adapterPosition: Int)
        fun showReplyFragment(adapterPosition: Int)
    }

    /**
     * Binds one top-level comment, and rebuilds its reply adapter on every bind.
     */
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        // The floor marker is shown only when the comment's author is the current user.
        holder.getView<UserInfoView>(R.id.rlInfo).setVisibleFloor(currentUserId == item.userId)
        holder.getView<UserInfoView>(R.id.rlInfo).setUserName(item.userName)
        holder.getView<UserInfoView>(R.id.rlInfo).setConversionBg(item.medalUrl)
        holder.getView<UserInfoView>(R.id.rlInfo).setUserId(item.userId)

        // Index into data, with header rows excluded.
        val position = holder.layoutPosition - headerLayoutCount

        // Only data positions 0, 1 and 2 can show ivCommentGood, and only when sortCount is
        // nonzero; position 3 and later always hide it.
        when (position) {
            0 -> if (item.sortCount == 0) {
                holder.setGone(R.id.ivCommentGood, true)
            } else {
                holder.setGone(R.id.ivCommentGood, false)
            }

            1 -> if (item.sortCount == 0) {
                holder.setGone(R.id.ivCommentGood, true)
            } else {
                holder.setGone(R.id.ivCommentGood, false)
            }

            2 -> if (item.sortCount == 0) {
                holder.setGone(R.id.ivCommentGood, true)
            } else {
                holder.setGone(R.id.ivCommentGood, false)
            }

            else -> holder.setGone(R.id.ivCommentGood, true)
        }

        holder.getView<HeadCircleImageView>(R.id.userHead).setVisibleCrown(item.level)
        holder.getView<UserInfoView>(R.id.rlInfo).setVisibleVip(item.isVip == 1)
        holder.getView<UserInfoView>(R.id.rlInfo).setUserLevel(item.level, item.userId, item.isVip == 1)

        // Only levels below 8 get the grey 666666 name color; levels 8 and up skip this call.
        if (item.level < 8){
            holder.getView<UserInfoView>(R.id.rlInfo).setNameColor(ContextCompat.getColor(context, R.color.color_666666), item.isVip == 1)
        }

        holder.setText(R.id.tvContent, item.message)
        holder.setText(R.id.tvTime, item.createTime)
        // A count of 0 or less shows the label "赞", and any other count shows the number, for
        // example 12 shows "12".
        holder.setText(R.id.tvLike, if (item.thumbsUpNum <= 0) "赞" else "" + item.thumbsUpNum)
        holder.getView<TextView>(R.id.tvLike).isSelected = item.myThumbsUpStatus == 1
        holder.getView<HeadCircleImageView>(R.id.userHead).setHeadUrl(item.userHead)
        // The elvis binds tighter than the comparison, so a null or empty reply list hides the
        // nested recycler.
        holder.setGone(R.id.mReplyRecycle, (item.replyList?.size) ?: 0 <= 0)
        // Hides the divider on the last data row; with 1 header and 5 items, that is
        // layoutPosition 5.
        holder.setVisible(R.id.viewLineBottom, holder.layoutPosition != data.size - 1 + headerLayoutCount)
        // 设置气泡样式（如果bubble不为空）
        item.bubble?.let { bubble ->
            // 设置气泡背景
            ImageLoader.getInstance().loadBackground(holder.getView(R.id.tvContent), bubble.backgroundImageUrl)
            // 设置气泡图标
            ImageLoader.getInstance().loadUrl(holder.getView(R.id.tv_comment_icon), bubble.icon)
            // The icon is visible only when a bubble exists; the else branch hides it.
            holder.setVisible(R.id.tv_comment_icon,true)
        }?: run {
            // 如果没有气泡数据，设置默认背景
            holder.setGone(R.id.tv_comment_icon,true)
            // Resets the content background to the default, replacing any bubble background that a
            // recycled holder still carries.
            holder.getView<EmojiTextview>(R.id.tvContent).background = ContextCompat.getDrawable(context,R.drawable.square_comment_default_bg)
        }

        // Passes the comment's data index to the providers, so reply and "more" callbacks can tell
        // the host which comment they belong to.
        val replyAdapter = ReplyAdapter(holder.layoutPosition - headerLayoutCount)
        holder.getView<NoScrollRecycleView>(R.id.mReplyRecycle).adapter = replyAdapter
        // Marks the third reply's viewType as 2; the row type itself comes from getItemType's
        // position check.
        if (item.replyList != null && item.replyList!!.size > 2) {
            item.replyList!![2].viewType = 2
        }
        replyAdapter.setList(item.replyList)
    }

    fun setReplyCallback(replyCall: ReplyCallback) {
        replyCallback = replyCall
    }

    fun setUpUserId(userId: Int) {
        currentUserId = userId
    }


    //添加回复评论view
    inner class ReplyAdapter(adapterPosition: Int) : BaseProviderMultiAdapter<CommonBean>() {
        /**
         * Provider type ids; they must match the values getItemType returns.
         */
        val viewTypeBase = 1
        val viewTypeMore = 2
        init {
            addItemProvider(ReplyProvider(viewTypeBase, R.layout.square_item_reply_view, adapterPosition))
            addItemProvider(MoreReplyProvider(viewTypeMore, R.layout.square_item_reply_more_view, adapterPosition))
        }

        /**
         * Indexes 0 and 1 use the reply layout, and every later index uses the "more" layout.
         */
        override fun getItemType(data: List<CommonBean>, position: Int): Int {
            return if (position < 2) {
                viewTypeBase
            } else {
                viewTypeMore
            }
        }


    }

    inner class ReplyProvider(override val itemViewType: Int, override val layoutId: Int, var adapterPosition: Int) : BaseItemProvider<CommonBean>() {
        override fun convert(helper: BaseViewHolder, item: CommonBean) {
            // The hasImage flag is true when the reply's author is the current user, which inserts
            // the icon after the name.
            bindReplyText(currentUserId == item.userId, helper, item, adapterPosition)
        }

        /**
         * Builds one of four texts from two choices, icon or not and showReplayName equal to 1 or
         * not. start is the prefix before the message, so its length is where the message span
         * begins.
         */
        fun bindReplyText(hasImage: Boolean, holder: BaseViewHolder, item: CommonBean, adapterPosition: Int) {
            val textView = holder.getView<TextView>(R.id.tvReply)
            val  userName = item.userName
            val msg = item.message
            val upUserName = item.upUserName
            val spannableString:SpannableString
            val drawable = ContextCompat.getDrawable(context, R.drawable.square_icon_auth)!!
            // Fixed pixel bounds of 54×36 are needed, because an ImageSpan-style drawable draws
            // with its bounds.
            drawable.setBounds(0, 0, 54, 36) // 调整图标大小
            val start: String
            if (hasImage) {
                if (item.showReplayName == 1) {
                    //用户名后加图片
                    spannableString = SpannableString("$userName 图片 回复 $upUserName :$msg")
                    start = "$userName 图片 回复 $upUserName :"

                }else{
                    //用户名后加图片
                    spannableString = SpannableString("$userName 图片 :$msg")
                    start = "$userName 图片 :"
                }
            } else {
                if (item.showReplayName == 1) {
                    spannableString = SpannableString("$userName 回复 $upUserName :$msg")
                    start = "$userName 回复 $upUserName :"

                }else{
                    // A null userName becomes the text "null" through the template; every offset
                    // below is measured from the same templates, so the spans stay aligned.
                    start = "$userName :"
                    spannableString = SpannableString("$userName :$msg")
                }


            }

        // 用户名部分样式（可点击）
        spannableString.setSpan(object : ClickableSpan() {
            // Tapping the name opens the interactive_comments route with this reply's author and
            // the session user.
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/model_user_setting/interactive_comments")
                    .withInt("userId",item.userId)
                    .withInt("followerUserId", UserSession.getInstance().userId)
                    .navigation(context)
            }

            // Overrides the default link look: color 333333, no underline, no bold.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_333333)
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
            }
        }, 0,"$userName".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Worked example with the icon: for userName "Ann", upUserName "Bo" and message "hi", the
        // text is "Ann 图片 回复 Bo :hi". The name span is 0–3, the icon 4–6, "回复" 7–9, the target
        // 10–14 and the message 14–16.
        if (hasImage) {

            // 图标部分（单独点击不触发用户名点击事件）
            val iconStart = ("$userName ").length
            val iconEnd = ("$userName 图片").length
            // Draws the drawable in place of the two placeholder characters "图片", so those
            // characters never show.
            spannableString.setSpan(
                DrawableCenterSpan(drawable,DynamicDrawableSpan.ALIGN_BASELINE),
                iconStart,
                iconEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Name spans are added only when the reply-to text is part of the string; otherwise
            // the message span alone follows the icon.
            if (item.showReplayName == 1) {
                    //图片后加回复按钮
                    val replyStart = ("$userName 图片 ").length
                    val replyEnd = ("$userName 图片 回复").length
                    // Gives "回复" the grey 777777 link style without underline.
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }

                        override fun onClick(widget: View) {

                        }
                    }, replyStart,replyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //回复对象部分样式（可点击）
                    val upUserStart = ("$userName 图片 回复 ").length
                    // The end includes the trailing " :", so tapping the colon also opens the
                    // target user.
                    val upUserEnd = ("$userName 图片 回复 $upUserName :").length
                    // Opens the same route as the author span, but with upUserId.
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                                .withInt("userId",item.upUserId)
                                .withInt("followerUserId", UserSession.getInstance().userId)
                                .navigation(context)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_333333)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, upUserStart,upUserEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The message span runs from the end of the prefix to the end of the text;
                    // tapping it starts the reply dialog.
                    spannableString.setSpan(replySpan(item, adapterPosition,userName), start.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else{
                    spannableString.setSpan(replySpan(item, adapterPosition,userName), start.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

        } else {
                // The same spans without the icon: for "Ann 回复 Bo :hi", "回复" is 4–6, the target
                // 7–11 and the message 11–13.
                if (item.showReplayName == 1) {
                    //用户名后加回复按钮
                    val replyStart = "$userName ".length
                    val replyEnd = "$userName 回复".length
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }

                        override fun onClick(widget: View) {

                        }
                    }, replyStart,replyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //回复对象部分样式（可点击）
                    val upUserStart = ("$userName 回复 ").length
                    val upUserEnd = ("$userName 回复 $upUserName :").length
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                                .withInt("userId",item.upUserId)
                                .withInt("followerUserId", UserSession.getInstance().userId)
                                .navigation(context)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_333333)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, upUserStart,upUserEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    spannableString.setSpan(replySpan(item, adapterPosition,userName), start.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else{
                    spannableString.setSpan(replySpan(item, adapterPosition,userName), start.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }


            }

        // Without LinkMovementMethod, taps would never reach the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
    }


        /**
         * When isInventedLogin is true, the span routes to the login page and opens no dialog.
         * Otherwise the InputDialog, titled "回复：" plus the name, passes its text to submitReply.
         */
        private fun replySpan(item: CommonBean, adapterPosition: Int,userName:String?): ClickableSpan {
            return object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (UserSession.getInstance().isInventedLogin){
                        ARouter.getInstance().build("/model_login/Login").navigation(context)
                        return
                    }
                    val dialog = InputDialog(context, "回复：$userName")
                    dialog.setListener { content ->
                        submitReply(this@SquareDetailsCommentAdapter, item, adapterPosition, content)
                    }
                    dialog.show()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_FF777777)
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = false
                }
            }
        }


        /**
         * Reads the outer adapter's callback; with no callback set, the text is dropped.
         */
        private fun submitReply(adapter: SquareDetailsCommentAdapter, item: CommonBean, adapterPosition: Int, value: String) {
            val callback = adapter.replyCallback
            callback?.onReply(item, value, adapterPosition)
        }
    }

    /**
     * Re-sets the click listener on each bind; it asks the host to show the full reply view for
     * this comment's index.
     */
    inner class MoreReplyProvider(override val itemViewType: Int, override val layoutId: Int, var adapterPosition: Int) : BaseItemProvider<CommonBean>() {
        override fun convert(helper: BaseViewHolder, item: CommonBean) {
            helper.getView<View>(R.id.tvMoreReply).setOnClickListener { v: View? ->
                if (replyCallback != null) {
                    val callback = replyCallback
                    callback?.showReplyFragment(adapterPosition)
                }
            }
        }


    }

    fun onReplyBound(hasImage: Boolean, holder: BaseViewHolder, bean: CommonBean, ItemIndex: Int) {
    }
}
