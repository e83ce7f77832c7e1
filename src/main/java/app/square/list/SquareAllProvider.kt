/*
 * Renders one mixed square feed row (post, recommended book list or topic) for a multi-type
 * adapter. convert fills in the author header, the like bar, a clickable "#title#content" text,
 * and then a cover strip, a single-book card or nothing, chosen by the size of the book list.
 * LinkSpan sends taps on the title part to topic detail and taps on the rest to post detail.
 * ItemLikeListener flips the item's local like state and asks the adapter to rebind the row. Both
 * nested types reach the provider's context and adapter.
 */
package app.square.list

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareAllMultipleAdapter
import com.zenvalor.module.square.adapter.SquareCoverAdapter
import com.zenvalor.module.square.bean.SquareAllBean
import com.zenvalor.module.square.widget.SquareLike
import com.zenvalor.module.square.widget.SquareUserInfo
import com.zenvalor.lib.imgloader.ImageLoader
import app.refresh.util.BookNavigator

/**
 *    desc   : 广场综合页面  图文 推荐书单 话题
 */
class SquareAllProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<SquareAllBean>() {



    /**
     * Runs on every bind of a recycled row, so each branch below sets visibility explicitly, and
     * no state from an earlier item can leak through.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: SquareAllBean
    ) {
        holder.getView<SquareUserInfo>(R.id.square_head).run {
            // Copies the post id and content type into the header's user info before binding; when
            // userInfo is null, nothing is copied.
            item.userInfo?.id = item.id
            item.userInfo?.contentType = item.contentType
            bind(item.userInfo, object : SquareUserInfo.DeleteListener {
                override fun delete() {
                    // layoutPosition is read when delete fires, not at bind time, so the correct
                    // row is removed even if rows above it have shifted.
                    getAdapter()?.removeAt(holder.layoutPosition)
                }
            })
        }
        holder.getView<SquareLike>(R.id.square_like).run {
            bind(item.contentType, item.thumbsUp, item.userIsThumbsUp, item.replyCount, item.id, item.userId,item.rewardGold)
            // A new listener is made on every bind and holds the item currently shown in this row.
            registLikeListener(ItemLikeListener(item, this@SquareAllProvider))
        }


        val squareSubTitle = holder.getView<TextView>(R.id.square_book_list_sub)
        // For example, title "Fantasy" and content "Great" give subTitle "#Fantasy#" (length 9)
        // and str "#Fantasy#Great".
        val subTitle = "#" + item.title + "#"
        //防止title为""时的情况
        val str = if (item.title.isNullOrEmpty()) {
            item.content
        } else {
            subTitle + item.content
        }
        if (str.isNullOrEmpty()) {
            squareSubTitle.visibility = View.GONE
        } else {
            squareSubTitle.visibility = View.VISIBLE
            val spannable = SpannableStringBuilder(str)
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpans.
            squareSubTitle.setMovementMethod(LinkMovementMethod.getInstance())
            // The topic span covers [0, subTitle.length), which is 0 to 9 in the example. With an
            // empty title it becomes a zero-width span at 0, so only the post span can be tapped.
            spannable.setSpan(LinkSpan(0, item.id, item.userId,item.rewardGold, item.talkGroupId), 0, if (item.title.isNullOrEmpty()) {0} else {subTitle.length}, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // The post span covers the content part, 9 to 14 in the example. Its talkGroupId is 0
            // because onClick ignores that value for type 1.
            spannable.setSpan(
                LinkSpan(1, item.id, item.userId, item.rewardGold,0),
                if (item.title.isNullOrEmpty()) {
                    0
                } else {
                    subTitle.length
                },
                str.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            squareSubTitle.text = spannable
        }
        //处理数据是数组的情况
        val bookList = item.bookList
        if (bookList != null) {
            // More than one book shows the cover list; exactly one shows the single-book card; an
            // empty list hides both. A null list also hides both.
            if (bookList.size > 1) {
                holder.setGone(R.id.square_book_list_rlv, false)
                holder.setGone(R.id.book_cover_llt, true)
                val squareBookRlv = holder.getView<RecyclerView>(R.id.square_book_list_rlv)
                // A fresh adapter is attached on every bind, so a recycled row never shows the
                // book list of the previous item.
                val squareCoverAdapter = SquareCoverAdapter()
                squareBookRlv.adapter = squareCoverAdapter
                squareCoverAdapter.setList(bookList)
                squareCoverAdapter.setOnItemClickListener { _, _, position ->
                    BookNavigator.openBookDetail(
                        context,
                        squareCoverAdapter.data[position].bookId.toString() + "",
                        context.getString(R.string.square_title_book_list)
                    )
                }
            } else if (bookList.size == 1) {
                holder.setGone(R.id.square_book_list_rlv, true)
                holder.setGone(R.id.book_cover_llt, false)
                ImageLoader.with(context).load(bookList[0].cover).into(holder.getView(R.id.square_book_cover_img))
                holder.setText(R.id.book_title, bookList[0].bookName)
                // Shows author and serial status separated by a middle dot, for example "Author ·
                // Completed".
                holder.setText(R.id.book_status, "${bookList[0].author}"+" · "+ "${bookList[0].serialStatus}")
                holder.getView<LinearLayout>(R.id.book_cover_llt).setOnClickListener {
                    BookNavigator.openBookDetail(
                        context,
                        bookList[0].bookId.toString() + "",
                        context.getString(R.string.square_title_book_list)
                    )
                }
            } else {
                holder.setGone(R.id.square_book_list_rlv, true)
                holder.setGone(R.id.book_cover_llt, true)
            }

        } else {
            holder.setGone(R.id.square_book_list_rlv, true)
            holder.setGone(R.id.book_cover_llt, true)
        }
        holder.setText(R.id.tvTime,item.createTime)

    }

    /**
     * 点击了话题
     * 点击了帖子详情
     */
    inner class LinkSpan(
        private val type: Int,
        private val dataId: Int,
        private val dataUserId: Int,
        private val gold: Int,
        private val talkGroupId: Int
    ) : ClickableSpan() {
        /**
         * Type 0 (the title part) opens the topic gold page keyed by talkGroupId. Any other type
         * opens the post details keyed by the post id.
         */
        override fun onClick(widget: View) {

            if (type == 0) {
                BookNavigator.openTopicDetailGold(
                    context,
                    talkGroupId,
                    dataUserId,
                    gold,
                    context.getString(R.string.square_title_book_list)
                )

            } else {
                BookNavigator.openTopicDetails(
                    context,
                    dataId,
                    dataUserId,
                    context.getString(R.string.square_title_book_list)
                )
            }
        }

        /**
         * super is not called, so neither span is underlined and only the topic span gets the
         * highlight color; the content part keeps the TextView's own color.
         */
        override fun updateDrawState(ds: TextPaint) {
            if (type == 0) {
                ds.color = ContextCompat.getColor(context, R.color.color_599AFF)
            }
        }

    }

    /**
     * 点击点赞
     */
    class ItemLikeListener(private val bean: SquareAllBean, private val provider: SquareAllProvider) : SquareLike.LikeListener {
        override fun onThumbsUpChanged(thumbsUp: Int) {
            // Toggles between 1 and 0; any value other than 1 is treated as not liked and becomes
            // 1.
            if (bean.userIsThumbsUp == 1) {
                bean.userIsThumbsUp = 0
            } else {
                bean.userIsThumbsUp = 1
            }
            // The new count comes from the like widget, so the bean stays in step with what the
            // widget shows.
            bean.thumbsUp = thumbsUp
            (provider.getAdapter() as SquareAllMultipleAdapter).run {
                notifyItemChanged(getItemPosition(bean))
            }
        }
    }

}
