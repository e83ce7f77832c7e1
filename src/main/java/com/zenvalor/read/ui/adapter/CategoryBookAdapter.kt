/*
 * Binds a ranked book list: each row shows a cover (with a default image), the title, an intro
 * line, a gold, silver or copper medal or a grey number for its rank, and a metric chosen by
 * rankType. setRankType and setChooseMode only store flags, and convert reads them each time a row
 * binds, so rows already on screen show new values only after a refresh. The rank comes from the
 * holder's adapter position minus the header count, so header rows never shift the numbering.
 */
package com.zenvalor.read.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R

class CategoryBookAdapter :
    BaseQuickAdapter<BookBean?, BaseViewHolder>(R.layout.rank_item) {
    private var rankType = 0
    private var chooseMode = false

    fun setRankType(type: Int) {
        rankType = type
    }

    fun setChooseMode(choose: Boolean) {
        chooseMode = choose
    }

    override fun convert(holder: BaseViewHolder, item: BookBean?) {
        // A null item returns here, before any view in the row is touched.
        val bean = item ?: return
        // setGone(id, true) hides the choose button, so it shows only while chooseMode is true.
        holder.setGone(R.id.tvChooseBtn, !chooseMode)
        ImageLoader.getInstance().loadUrlWithDefault(holder.getView<ImageView>(R.id.iv_logo), bean.cover)
        holder.setText(R.id.tv_book_name, bean.bookName)
        // The intro joins read type, serial status and the formatted word count with "." and ends
        // with 字.
        holder.setText(
            R.id.tv_intro,
            bean.readType + "." + bean.serialStatusName + "." + SystemUtil.formatCount(
                bean.wordNumber.toString(),
                null
            ) + "字"
        )
        // A holder that is not bound to an adapter reports NO_POSITION; the rank badge and the
        // metric text are then left as they were.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // With one header, the holder at adapter position 1 gives finalPos 0, which is the first
        // book and gets the gold medal.
        val finalPos = position - headerLayoutCount
        // Every branch sets the visibility of both ivHot and tv_num, because a recycled holder may
        // still carry the other state.
        when (finalPos) {
            0 -> {
                holder.getView<View>(R.id.ivHot).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_num).visibility = View.GONE
                holder.setImageResource(R.id.ivHot, R.drawable.ranking_gold)
            }

            1 -> {
                holder.getView<View>(R.id.ivHot).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_num).visibility = View.GONE
                holder.setImageResource(R.id.ivHot, R.drawable.ranking_silver)
            }

            2 -> {
                holder.getView<View>(R.id.ivHot).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_num).visibility = View.GONE
                holder.setImageResource(R.id.ivHot, R.drawable.ranking_copper)
            }

            else -> {
                holder.getView<View>(R.id.ivHot).visibility = View.GONE
                holder.getView<View>(R.id.tv_num).visibility = View.VISIBLE
                // The number is one-based, so finalPos 3 shows "4".
                holder.setText(R.id.tv_num, (finalPos + 1).toString())
                holder.setTextColor(R.id.tv_num, Color.parseColor("#999999"))
            }
        }
        // Values 1 to 5 each pick a different metric and label for tvType; any other value does
        // not set tvType.
        if (rankType == 1) { //人气榜
            holder.setText(
                R.id.tvType,
                SystemUtil.formatCount(bean.hotCount, false) + context.getString(R.string.read_popularity)
            )
        } else if (rankType == 2) {//收藏榜
            holder.setText(
                R.id.tvType,
                SystemUtil.formatCount(bean.bcount.toString() + "", false) + context.getString(R.string.read_people_collect)
            )
        } else if (rankType == 3) { //完结榜
            holder.setText(
                R.id.tvType,
                SystemUtil.formatCount(bean.readCount.toString() + "", false) + context.getString(R.string.read_completing_heat)
            )
        } else if (rankType == 4) { //评分榜
            // The score is shown as is with 分 appended and does not go through formatCount.
            holder.setText(R.id.tvType, bean.score.toString() + "分")
        } else if (rankType == 5) {
            holder.setText(
                R.id.tvType,
                SystemUtil.formatCount(bean.readCount.toString() + "", false) + context.getString(R.string.read_one_click)
            )
        }
    }
}
