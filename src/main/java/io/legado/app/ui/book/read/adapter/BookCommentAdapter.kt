/*
 * Renders a list of book comments, each with the author's profile block, content, like count, an
 * optional bubble background and a nested list of up to three replies. convert binds each
 * top-level row and builds a fresh ReplyAdapter for that row's replies. The reply adapter picks
 * between an inline reply row and a "more replies" row by position. Both reply providers report
 * back through the shared ReplyCall, passing the parent row's position. setType, setUpUserId and
 * setReplyCall store state that later binds and clicks read, so they should be called before rows
 * are bound or tapped.
 */
package io.legado.app.ui.book.read.adapter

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
import com.zenvalor.base.widget.HeadCircleImageView
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.base.widget.view.NoScrollRecycleView
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.imgloader.ImageLoader

import io.legado.app.R
import io.legado.app.data.entities.BookCommentListBean

import app.account.UserSession

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.provider.BaseItemProvider

import com.alibaba.android.arouter.launcher.ARouter

import span.DrawableCenterSpan

/**
 * Single-layout adapter for top-level comments; implementing LoadMoreModule lets the BRVAH base
 * adapter attach a load-more module, created through addLoadMoreModule at the end of this class.
 */
class BookCommentAdapter : BaseQuickAdapter<BookCommentListBean, BaseViewHolder>(R.layout.reader_item_book_commont_view),
    LoadMoreModule {
    /**
     * Listener shared by every nested reply row; when null, reply and "more" clicks do nothing.
     */
    private var replyCall: ReplyCall? = null
    private var upUserId = 0
    /**
     * When 1, convert also shows the top-three badge and the support/roast icon; any other value
     * leaves those views as the layout defines them.
     */
    private var type = 0

    /**
     * Callbacks from reply rows: position is always the parent comment's adapter position, not the
     * reply's own index.
     */
    interface ReplyCall {
        fun showReplyFragment(position: Int)
        fun reply(bookCommentListBean: BookCommentListBean, contents: String, position: Int)
    }

    /**
     * @param needNum       :是否追加图片
     * @param holder
     * @param bookCommentListBean
     */
     private fun setNameTextHighLightWithClick(
        needNum: Boolean, holder: BaseViewHolder, bookCommentListBean: BookCommentListBean
    ) {
        // With needNum true the picture label is appended after the name and later drawn as an
        // icon; convert only passes false.
        var tvNum: String = context.getString(R.string.common_picture)
        var showName = bookCommentListBean.userName
        val drawable = ContextCompat.getDrawable(context, R.drawable.reader_icon_auth)
        // Fixed 54x36 pixel bounds are required before the drawable can be drawn inside a span.
        drawable!!.setBounds(0, 0, 54, 36)
        val spannableString: SpannableString
        // Example: userName "Ann" with needNum true gives "Ann " followed by the picture label;
        // with false it is just "Ann".
        if (needNum) {
            spannableString = SpannableString("$showName $tvNum")
        } else {
            spannableString = SpannableString(showName)
        }
        // The click span covers only the name, range 0 to showName.length, and opens the user's
        // interaction page with the signed-in user as follower.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {//卡片名称跳转个人主页
                ARouter.getInstance().build("/model_user_setting/interactive_comments")
                    .withInt("userId", bookCommentListBean.userId)
                    .withInt("followerUserId", UserSession.getInstance().userId).navigation(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@BookCommentAdapter.context, R.color.color_333333)  //设置文件颜色
                ds.setUnderlineText(false)  //去掉下划线
                ds.isFakeBoldText = false
            }
        }, 0, showName!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The icon span replaces exactly the picture label, from just after "name " to the end of
        // the string.
        if (needNum) {
            spannableString.setSpan(
                DrawableCenterSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                "$showName ".length,
                "$showName ${context.getString(R.string.common_picture)}".length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // UserInfoView gets only the plain text from toString, so the spans built above, including
        // the click handler, are not carried into the view.
        holder.getView<UserInfoView>(R.id.rlInfo).setUserName(spannableString.toString())
        holder.getView<UserInfoView>(R.id.rlInfo)
            .setConversionBg(bookCommentListBean.medalUrl)
    }

    fun setReplyCall(replyCall: ReplyCall) {
        this.replyCall = replyCall
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setUpUserId(upUserId: Int) {
        this.upUserId = upUserId
    }

    /**
     * Binds one top-level comment: profile block, ranking and type icons, content, like state,
     * bubble, divider and the nested reply list.
     */
    override fun convert(holder: BaseViewHolder, item: BookCommentListBean) {
        setNameTextHighLightWithClick(false, holder, item)
        // Badge logic: rows 0, 1 and 2 show the good-comment badge unless sortCount is 0; every
        // later row hides it.
        if (type == 1) {
            when (holder.layoutPosition) {
                0 -> holder.setGone(R.id.ivCommentGood, item.sortCount == 0)
                1 -> holder.setGone(R.id.ivCommentGood, item.sortCount == 0)
                2 -> holder.setGone(R.id.ivCommentGood, item.sortCount == 0)
                else -> holder.setGone(R.id.ivCommentGood, true)
            }
            // commentType 1 shows the support icon, 2 the roast icon, anything else hides the icon
            // view.
            when (item.commentType) {
                1 -> {
                    holder.setGone(R.id.ivCommentType, false)
                    holder.setImageResource(R.id.ivCommentType, R.drawable.ic_comment_support)
                }

                2 -> {
                    holder.setGone(R.id.ivCommentType, false)
                    holder.setImageResource(R.id.ivCommentType, R.drawable.ic_comment_roast)
                }

                else -> {
                    holder.setGone(R.id.ivCommentType, true)
                }
            }
        }
        holder.getView<UserInfoView>(R.id.rlInfo)
            .setVisibleVip(if (item.isVip === 1) true else false)
        holder.getView<UserInfoView>(R.id.rlInfo)
            .setUserLevel(item.growthLevel, item.userId, if (item.isVip === 1) true else false)
        holder.getView<UserInfoView>(R.id.rlInfo).setUserId(item.userId)


        // Levels below 8 get the gray name color; levels 8 and up keep whatever UserInfoView sets
        // by default.
        if (item.growthLevel < 8) {
            holder.getView<UserInfoView>(R.id.rlInfo).setNameColor(
                ContextCompat.getColor(
                    context, R.color.color_666666
                ), if (item.isVip == 1) true else false
            )
        }

        holder.setText(R.id.tvContent, item.commentContent)
        holder.setText(R.id.tvTime, item.createTime)
        // A count of 0 or less shows the praise label instead of a number; 12 shows "12".
        holder.setText(
            R.id.tvLike,
            if (item.thumbsUp <= 0) context.getString(R.string.common_praise) else item.thumbsUp.toString()
        )
        // Selected state drives the liked look of the like text, on only when zanFlag is 1.
        holder.getView<TextView>(R.id.tvLike).isSelected = item.zanFlag === 1
        holder.getView<HeadCircleImageView>(R.id.userHead).setHeadUrl(item.head)
        holder.getView<HeadCircleImageView>(R.id.userHead).setVisibleCrown(item.growthLevel)
        holder.getView<HeadCircleImageView>(R.id.userHead).setVisibleVip(false)
        holder.getView<HeadCircleImageView>(R.id.userHead)
            .setUserId(item.userId)
        // With a bubble, the content gets the bubble background image and the icon is shown.
        if (item.bubble != null) {
            ImageLoader.getInstance().loadBackground(
                holder.getView<View>(R.id.tvContent), item.bubble!!.backgroundImageUrl
            )
            ImageLoader.getInstance()
                .loadUrl(holder.getView<ImageView>(R.id.tv_comment_icon), item.bubble!!.icon)
            holder.setVisible(R.id.tv_comment_icon, true)
        } else {//气泡数据为空，清空背景
            ImageLoader.getInstance().loadBackground(holder.getView<View>(R.id.tvContent), "")
            holder.setGone(R.id.tv_comment_icon, true)
        }
        // The reply list is hidden when the reply list is null or empty.
        holder.setGone(R.id.mReplyRecycle, item.list == null || item.list.size <= 0)
        // The bottom divider is hidden only on the last row of the current data.
        holder.setVisible(
            R.id.viewLineBottom,
            if (holder.layoutPosition == data.size - 1) false else true
        )
        // A new ReplyAdapter is made on every bind and given this row's position, which later
        // reaches ReplyCall.
        val replyAdapter: ReplyAdapter = ReplyAdapter(holder.layoutPosition)
        holder.getView<NoScrollRecycleView>(R.id.mReplyRecycle).setAdapter(replyAdapter)
        // This marks the third reply in the item's own list, so the change persists in the data
        // across binds.
        if (item.list != null && item.list.size > 2) {
            item.list[2].viewType = 2
        }
        // Only the first three replies are shown; example: 5 replies gives items 0, 1 and 2, and
        // getItemType turns the third into the "more" row.
        val replyList: MutableList<BookCommentListBean> = ArrayList<BookCommentListBean>()
        if (item.list != null) {
            if (item.list.size > 2) {
                for (i in 0..2) {
                    replyList.add(item.list[i])
                }
                replyAdapter.setList(replyList)
            } else {
                // Lists of two or fewer are handed over as they are, so no "more" row appears.
                replyAdapter.setList(item.list)
            }
        } else {
            replyAdapter.setList(item.list)
        }


    }

    /**
     * Provider for an inline reply row, whose text holds the author, an optional "reply" word and
     * parent name, and the content.
     */
    inner class ItemProviderBase(override val itemViewType: Int, override val layoutId: Int, pPosition: Int) :
        BaseItemProvider<BookCommentListBean>() {
        /**
         * Parent comment position, fixed at construction and passed to ReplyCall.reply.
         */
        private var pos = -1

        init {
            this.pos = pPosition
        }


        /**
         * needNum is always false here, so only the branch without the picture icon runs for reply
         * rows.
         */
        override fun convert(helper: BaseViewHolder, item: BookCommentListBean) {
            setTextHighLightWithClick(false, helper, item,pos)
        }

         /**
          * Builds the reply text and click spans; every range is derived from the same pieces the
          * string was built from, so the text format and the ranges must change together.
          */
         private fun setTextHighLightWithClick(
            needNum: Boolean,
            holder: BaseViewHolder,
            bookCommentListBean: BookCommentListBean,
            position: Int
        ) {
            val tvReply = holder.getView<TextView>(R.id.tvReply)
            var tvNum = context.getString(R.string.common_picture)
            val replyStr = context.getString(R.string.common_reply)
            //        name  回复  parentUserName   内容
            var showName = bookCommentListBean.userName
            var content = bookCommentListBean.commentContent
            var parentName = bookCommentListBean.parentUserName

            var drawable = ContextCompat.getDrawable(context, R.drawable.reader_icon_auth)
            drawable!!.setBounds(0, 0, 54, 36)
            val spannableString: SpannableString
            var prefix = ""

            // Example without icon, isSecondComment 0: name "Ann", reply word "R", parent "Bo",
            // content "hi" gives "Ann R Bo :hi" with prefix "Ann R Bo :" of length 10; any other
            // value gives "Ann :hi".
            if (needNum) {

                //二级评论
                if (bookCommentListBean.isSecondComment == 0) {
                    spannableString =
                        SpannableString("$showName $tvNum $replyStr $parentName :$content")
                    prefix = "$showName $tvNum $replyStr $parentName :"
                } else {
                    spannableString = SpannableString("$showName $tvNum :$content")
                    prefix = "$showName $tvNum :"

                }
            } else {
                //二级评论
                if (bookCommentListBean.isSecondComment == 0) {
                    spannableString =
                        SpannableString("$showName $replyStr $parentName :$content")
                    prefix = "$showName $replyStr $parentName :"
                } else {
                    prefix = "$showName :"
                    spannableString = SpannableString("$showName :$content")
                }
            }


            // Author name span over 0 to name length, same navigation as the top-level card.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {//卡片名称跳转个人主页
                    ARouter.getInstance().build("/model_user_setting/interactive_comments")
                        .withInt("userId", bookCommentListBean.userId)
                        .withInt("followerUserId", UserSession.getInstance().userId)
                        .navigation(context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_333333)  //设置文件颜色
                    ds.setUnderlineText(false)  //去掉下划线
                    ds.isFakeBoldText = false
                }
            }, 0, showName!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Branch with the picture icon between the name and the rest; unused by convert, which
            // passes false.
            if (needNum) {


                spannableString.setSpan(
                    DrawableCenterSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    "$showName ".length,
                    "$showName $tvNum".length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                //二级评论
                if (bookCommentListBean.isSecondComment == 0) {//回复
                    // The reply word gets gray styling; the empty onClick only stops the tap from
                    // reaching another span.
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            //回复文字不做 onclick
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)  //设置文件颜色
                            ds.setUnderlineText(false)  //去掉下划线
                            ds.isFakeBoldText = false

                        }
                    }, "$showName $tvNum ".length, "$showName $tvNum $replyStr".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //回复对象点击
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {//卡片名称跳转个人主页
                            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                                .withInt("userId", bookCommentListBean.userId)
                                .withInt("followerUserId", UserSession.getInstance().userId)
                                .navigation(context)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_333333)  //设置文件颜色
                            ds.setUnderlineText(false)  //去掉下划线
                            ds.isFakeBoldText = false
                        }
                    }, "$showName $tvNum $replyStr ".length, "$showName $tvNum $replyStr $parentName :".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //回复内容点击
                    spannableString.setSpan(object : ClickableSpan() {
                        // Guest sessions are routed to login and no dialog opens; otherwise an
                        // input dialog titled with the reply label and the name sends its text to
                        // ReplyCall.reply.
                        override fun onClick(view: View) {//回复
                            if (UserSession.getInstance().isInventedLogin()) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                                return

                            }
                            val dialog =
                                InputDialog(
                                    context, "${context.getString(R.string.common_reply)}：$showName"
                                )
                            dialog.setListener { content ->
                                replyCall?.reply(bookCommentListBean, content, position)
                            }
                            dialog
                                .show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)  //设置文件颜色
                            ds.setUnderlineText(false)  //去掉下划线
                            ds.isFakeBoldText = false
                        }
                    }, prefix.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {//对用户的某条评论回复
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {//回复
                            if (UserSession.getInstance().isInventedLogin()) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                                return

                            }
                            val dialog =
                                InputDialog(
                                    context,
                                    "${context.getString(R.string.common_reply)}：${bookCommentListBean.userName}"
                                )

                            dialog.setListener { content ->
                                replyCall?.reply(bookCommentListBean, content, position)
                            }
                            dialog
                                .show()

                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)  //设置文件颜色
                            ds.setUnderlineText(false)  //去掉下划线
                            ds.isFakeBoldText = false
                        }
                    }, prefix.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }


            } else {

                // Branch used by convert: the reply word, parent name and content each get their
                // own span.
                if (bookCommentListBean.isSecondComment == 0) {
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            //回复文字不做 onclick
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)  //设置文件颜色
                            ds.setUnderlineText(false)  //去掉下划线
                            ds.isFakeBoldText = false

                        }
                    }, "$showName ".length, "$showName $replyStr".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The parent-name span, 6 to 10 in the example, opens the profile of
                    // parentUserId rather than of the reply's author.
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {//卡片名称跳转个人主页
                            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                                .withInt("userId", bookCommentListBean.parentUserId)
                                .withInt("followerUserId", UserSession.getInstance().userId)
                                .navigation(context)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_333333)  //设置文件颜色
                            ds.setUnderlineText(false)  //去掉下划线
                            ds.isFakeBoldText = false
                        }
                    }, "$showName $replyStr ".length, "$showName $replyStr $parentName :".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The content span, 10 to 12 in the example, opens a reply dialog for this
                    // reply, addressed by the author's name.
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {//回复
                            if (UserSession.getInstance().isInventedLogin()) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                                return

                            }
                            val dialog =
                                InputDialog(
                                    context,
                                    "${context.getString(R.string.common_reply)}：$showName"
                                )
                            dialog.setListener { content ->
                                replyCall?.reply(bookCommentListBean, content, position)
                            }
                            dialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)  //设置文件颜色
                            ds.setUnderlineText(false)  //去掉下划线
                            ds.isFakeBoldText = false
                        }
                    }, prefix.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                } else {
                    // For a reply without a parent name, everything after "name :" is the reply
                    // target.
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {//回复
                            if (UserSession.getInstance().isInventedLogin()) {
                                ARouter.getInstance().build("/model_login/Login")
                                    .navigation(context)
                                return

                            }
                            val dialog =
                                InputDialog(
                                    context,
                                    "${context.getString(R.string.common_reply)}：${bookCommentListBean.userName}"
                                )



                            dialog.setListener { content ->
                                replyCall?.reply(bookCommentListBean, content, position)
                            }
                            dialog
                                .show()


                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(context, R.color.color_FF777777)  //设置文件颜色
                            ds.setUnderlineText(false)  //去掉下划线
                            ds.isFakeBoldText = false
                        }
                    }, prefix.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
            }
            // LinkMovementMethod is needed for the ClickableSpans in the TextView to receive taps;
            // without it the text is static.
            tvReply.setMovementMethod(LinkMovementMethod.getInstance())
            tvReply.setText(spannableString)
        }
    }


    /**
     * Provider for the trailing "more replies" row; it shows no reply content, only a click
     * target.
     */
    inner class ItemProviderMore(override val itemViewType: Int, override val layoutId: Int, pPosition: Int) :
        BaseItemProvider<BookCommentListBean>() {
        private var pos = -1

        init {
            this.pos = pPosition

        }


        /**
         * The click opens the full reply view for the parent comment through ReplyCall, and does
         * nothing when no listener is set.
         */
        override fun convert(helper: BaseViewHolder, item: BookCommentListBean) {
            val tvMoreReply = helper.getView<View>(R.id.tvMoreReply)
            tvMoreReply

                .setOnClickListener {
                    if (replyCall != null) {
                        replyCall!!.showReplyFragment(pos)//进入回复详情fragment
                    }
                }
        }
    }

    /**
     * Nested adapter for one comment's replies; both providers share the parent position passed
     * in.
     */
    inner class ReplyAdapter(position: Int) : BaseProviderMultiAdapter<BookCommentListBean>() {
        val viewTypeBase: Int = 1
        val viewTypeMore: Int = 2


        init {

            addItemProvider(ItemProviderBase(viewTypeBase, R.layout.reader_item_book_reply_view, position))
            addItemProvider(ItemProviderMore(viewTypeMore, R.layout.reader_item_book_reply_more_view, position))
        }

        /**
         * The type comes from the index alone: indexes 0 and 1 are inline replies and every later
         * index is the "more" row; convert passes at most three items, so at most one "more" row
         * appears.
         */
        override fun getItemType(
            data: List<BookCommentListBean>,
            position: Int
        ): Int {
            if (position < 2) {
                return viewTypeBase
            }
            return viewTypeMore
        }
    }


    /**
     * BRVAH calls this for adapters that implement LoadMoreModule, and the list's load-more state
     * then lives in the returned module.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // The list's load-more is BRVAH's own module for this adapter.
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
