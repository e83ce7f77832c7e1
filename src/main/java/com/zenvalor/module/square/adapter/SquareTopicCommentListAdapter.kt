/*
 * Binds each topic post in a RecyclerView list: the author avatar and info bar, the expandable
 * message, like and reply counts, the time, and the books tied to the post. BaseQuickAdapter calls
 * convert once per row. The size of aboutBooks picks the book layout: a nested horizontal list
 * backed by a fresh SquareMultipleBookAdapter, a single cover card, or neither when the list is
 * empty. The pageName property is passed to BookNavigator when a book in the nested list is
 * tapped.
 */
package com.zenvalor.module.square.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.refresh.util.BookNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.base.widget.HeadCircleImageView
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.base.widget.layout.ExpandLayout
import com.zenvalor.base.widget.view.NoScrollRecycleView
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R.id
import com.zenvalor.module.square.R.layout
import com.zenvalor.module.square.bean.TalkItem

class SquareTopicCommentListAdapter(pageName:String) : BaseQuickAdapter<TalkItem, BaseViewHolder>(layout.square_item_topic_comm_list) {

    /**
     * Inside convert, the name pageName resolves to this property, not the constructor parameter.
     * Because it is a var read at click time, reassigning it changes what rows that are already
     * bound pass on.
     */
    @JvmField
    var pageName: String? = pageName

    override fun convert(viewHolder: BaseViewHolder, item: TalkItem) {
        // The trailing empty view shows only on the last row, where layoutPosition equals
        // data.size-1. For example, with 5 items only position 4 shows it.
        viewHolder.setGone(id.ivEmptyView,viewHolder.layoutPosition!=data.size-1)
        viewHolder.getView<HeadCircleImageView>(id.userHead).setHeadUrl(item.head)
        viewHolder.getView<HeadCircleImageView>(id.userHead).setUserId(item.userId)
        viewHolder.getView<HeadCircleImageView>(id.userHead).setVisibleVip(item.isVip==1)
        viewHolder.getView<HeadCircleImageView>(id.userHead).setVisibleCrown(false)
        viewHolder.getView<ExpandLayout>(id.content).setContent(item.message)
        viewHolder.getView<ExpandLayout>(id.content).setIsOpenExpand(true)

        viewHolder.getView<UserInfoView>(id.rlInfo).setUserName(item.userName)
        viewHolder.getView<UserInfoView>(id.rlInfo).setUserId(item.userId)
        viewHolder.getView<UserInfoView>(id.rlInfo).setUserLevel(item.level,item.userId,item.isVip==1)
        viewHolder.getView<UserInfoView>(id.rlInfo).setConversionBg(item.medalUrl)

        // A count of zero or below shows a fixed label instead of the number. For example,
        // thumbsUpNum 0 shows the label and 12 shows "12".
        viewHolder.setText(id.tvLike,if (item.thumbsUpNum<=0) "赞" else "${item.thumbsUpNum}")
        viewHolder.setText(id.tvComment,if (item.sayNum<=0) "回复" else "${item.sayNum}")
        // The selected state marks the like text as liked only when myThumbsUpStatus is exactly 1.
        viewHolder.getView<TextView>(id.tvLike).isSelected = item.myThumbsUpStatus==1

        viewHolder.setText(id.tvTime,"${item.createTime}")

        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous item's book list or click handler.
        val adapter = SquareMultipleBookAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            BookNavigator.openBookDetail(context, (adapter.getItem(position) as BookBean).getBookIdString(),pageName)
        }
        val rvBookList = viewHolder.getView<NoScrollRecycleView>(id.rvBookList)
        rvBookList.layoutManager = LinearLayoutManager(rvBookList.context, LinearLayoutManager.HORIZONTAL, false)
        rvBookList.adapter = adapter
        // Several books are shown as a horizontal list, a single book as a card
        if (item.aboutBooks!!.size>1){
            // With several books, the list is shown and the card hidden. For example, three books
            // give the count text built from size 3, and all three go into the child adapter. A
            // null aboutBooks throws NullPointerException here, before any branch runs.
            viewHolder.setGone(id.rlBookMore, false)
            viewHolder.setGone(id.rRBook, true)
            viewHolder.setText(id.tvBookNum,"共推荐${item.aboutBooks!!.size}本书")
            adapter.setList(item.aboutBooks)
        }else{
            // With no related books the list and the card are both hidden and the bind stops
            // here.
            if (item.aboutBooks!!.isEmpty()) {
                viewHolder.setGone(id.rlBookMore, true)
                viewHolder.setGone(id.rRBook, true)
                return
            }
            // With exactly one book, only that first element fills the card, and the horizontal
            // list stays hidden.
            item.aboutBooks!![0].let{ bean->
                ImageLoader.getInstance().loadUrl( viewHolder.getView(id.bookCover) as ImageView,bean.getCover())
                viewHolder.setGone(id.rlBookMore, true)
                viewHolder.setGone(id.rRBook, false)
                viewHolder.setText(id.bookName,"${bean.getBookName()}")
                // The second card line joins the read type, the serial status and the read count.
                // The count is handed to SystemUtil.formatCount as a string with null as its
                // second argument.
                viewHolder.setText(id.type_Num,"${bean.getReadType()}·${bean.getSerialStatus()} ·  ${
                    SystemUtil.formatCount(
                        bean.getReadCount().toString(),
                        null
                    )
                }人在读")
            }
        }

    }
}
