/*
 * Fills one circle row from a SquareAllBean: user header, a like bar wired to CircleLikeListener,
 * an optional title, digest and book card, then the time. The listener holds both the bean and
 * this provider, so a like change can update the bean and have the adapter rebind this row.
 */
package app.square.list

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.SquareAllBean
import com.zenvalor.module.square.widget.SquareLike
import com.zenvalor.module.square.widget.SquareUserInfo
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.zenvalor.lib.imgloader.ImageLoader

class CircleItemProvider(override val itemViewType: Int, override val layoutId: Int): BaseItemProvider<SquareAllBean>() {

    override fun convert(holder: BaseViewHolder, item: SquareAllBean) {
        val headView = holder.getView<SquareUserInfo>(R.id.square_head)
        //头部
        item.userInfo?.id = item.id
        // Header set-up as in AnswerItemProvider; delete removes the row at its layout position.
        item.userInfo?.contentType = item.contentType
        headView.bind(item.userInfo, object : SquareUserInfo.DeleteListener {
            override fun delete() {
                getAdapter()?.removeAt(holder.layoutPosition)
            }
        })

        //点赞
        val likeView = holder.getView<SquareLike>(R.id.square_like)
        likeView.pageName = context.getString(R.string.square_title_circle_list)
        likeView.bindPartial(
            item.contentType, item.thumbsUp, item.userIsThumbsUp,
            item.replyCount, item.id, item.userId
        )
        // A new listener for the current item is registered on every bind.
        likeView.registLikeListener(CircleLikeListener(item,this))

        if (item.content.isNullOrEmpty()) {
            holder.setGone(R.id.comment_title, true)
        } else {
            R.id.comment_title.also { holder.setGone(it, false) }
                .also { holder.setText(it, item.content) }
        }

        val tvDigest = holder.getView<TextView>(R.id.square_digest_tv)
        // The digest shows only for contentType 3 with non-empty chapterContent; contentType 3
        // with an empty chapterContent still hides it.
        if (item.contentType == 3 && !item.chapterContent.isNullOrEmpty() ) {
            tvDigest.visibility = View.VISIBLE
            tvDigest.text = item.chapterContent
            val digestLine = R.id.digest_line
            holder.setGone(digestLine, false)
        } else {
            tvDigest.visibility = View.GONE
        }

        // setText returns the holder, so the let block never yields null and the elvis branch runs
        // only when bookInfo is null, hiding the card.
        item.bookInfo?.let {
            holder.setGone(R.id.book_cover_llt, false)
            ImageLoader.with(context).load(it.cover).into(holder.getView(R.id.square_book_cover_img))
            holder.setText(R.id.book_title, it.bookName)
            holder.setText(R.id.book_status, "${it.author} · ${it.serialStatusName}")
        } ?: holder.setGone(R.id.book_cover_llt, true)

        holder.setText(R.id.tvTime, item.createTime)
    }

}
