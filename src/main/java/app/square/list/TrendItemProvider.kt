/*
 * Fills one trend row from a SquareAllBean: user header, a like bar wired to TrendLikeListener,
 * the text, an optional image grid and the time. The listener holds the bean and this provider, so
 * a like can update the bean and rebind the row.
 */
package app.square.list

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareTrendImageAdapter
import com.zenvalor.module.square.bean.SquareAllBean
import com.zenvalor.module.square.widget.SquareLike
import com.zenvalor.module.square.widget.SquareUserInfo
import com.chad.library.adapter.base.provider.BaseItemProvider

class TrendItemProvider(override val itemViewType: Int, override val layoutId: Int): BaseItemProvider<SquareAllBean>(){

    override fun convert(holder: BaseViewHolder, item: SquareAllBean) {
        val headView = holder.getView<SquareUserInfo>(R.id.square_head)
        //头部
        item.userInfo?.id = item.id
        item.userInfo?.contentType = item.contentType
        headView.bind(item.userInfo, object : SquareUserInfo.DeleteListener {
            override fun delete() {
                // Removes this row by its current layout position; does nothing without an
                // attached adapter.
                getAdapter()?.removeAt(holder.layoutPosition)
            }
        })

        //点赞
        val likeView = holder.getView<SquareLike>(R.id.square_like)
        likeView.pageName = context.getString(R.string.square_title_trend_list)
        likeView.bindPartial(
            item.contentType, item.thumbsUp, item.userIsThumbsUp,
            item.replyCount, item.id, item.userId
        )
        // A fresh listener for the current item is registered on each bind.
        likeView.registLikeListener(TrendLikeListener(item,this))
        holder.setText(R.id.square_trend_content, item.content)

        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // A null or empty imgList hides the grid, since a reused row could still show an earlier
        // item's images.
        if (item.imgList.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            // Each bind with images builds a new adapter and a three-column GridLayoutManager;
            // five images, for example, fill two rows of three and two.
            val squareImageAdapter = SquareTrendImageAdapter()
            val manager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.layoutManager = manager
            recyclerView.adapter = squareImageAdapter
            squareImageAdapter.setList(item.imgList )
        }

        holder.setText(R.id.tvTime, item.createTime)
    }

}
