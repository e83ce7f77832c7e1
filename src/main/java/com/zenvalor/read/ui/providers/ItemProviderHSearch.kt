/*
 * Renders one search-result row: a left-hand entry showing the keyword and a type label, beside a
 * horizontal list of books. convert takes the category from the first element of labelList and
 * picks the label text from item.type. It reuses the nested RecyclerView's layout manager and
 * adapter across rebinds and swaps only the data. Tapping a book opens its detail page. Tapping
 * the left entry opens a label page for type 2 and a category page otherwise. HSearchAdapter binds
 * the cover, title and score of each book.
 */
package com.zenvalor.read.ui.providers

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchInfo
import com.zenvalor.read.bean.SearchMultipleBean
import com.zenvalor.read.ui.activity.CategoryLabelActivity
import com.zenvalor.read.ui.activity.LabelDetailActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.refresh.util.BookNavigator

//处理搜索结果中横向滚动列表的item渲染
class ItemProviderHSearch(private val mItemViewType: Int, private val mLayout: Int) : BaseItemProvider<SearchMultipleBean>() {

    override val itemViewType: Int get() = mItemViewType
    override val layoutId: Int get() = mLayout

    override fun convert(helper: BaseViewHolder, item: SearchMultipleBean) {
        // Any exception is swallowed, for example an empty labelList failing at index 0. The row
        // then keeps whatever views were bound before the failure.
        try {
            // 获取labelList第一个的categoryId和categoryName
            val categoryId = item.labelList[0].twoCategoryId
            val categoryName = item.labelList[0].twoCategoryName

            // 非标签类型且没有二级分类时隐藏左侧入口
            helper.setGone(R.id.search_horizontal_llt, item.type != 2 && categoryId == 0)
            helper.setText(R.id.search_classify_tv, item.keyWork ?: "")

            // Type 2 shows 标签, 3 shows 分类 and 4 shows 作者, and any other value, including 1, falls
            // back to 书籍.
            when (item.type) {
                2 -> helper.setText(R.id.search_horizontal_stv, "标签")
                3 -> helper.setText(R.id.search_horizontal_stv, "分类")
                4 -> helper.setText(R.id.search_horizontal_stv, "作者")
                else -> helper.setText(R.id.search_horizontal_stv, "书籍")
            }

            // 初始化RecyclerView的LayoutManager和Adapter
            val recyclerView = helper.getView<RecyclerView>(R.id.search_horizontal_rv)
            // The layout manager and adapter are created only on the first bind of this view.
            // Later binds of a recycled view just replace the list.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            if (recyclerView.adapter == null) {
                val adapter = HSearchAdapter()
                recyclerView.adapter = adapter
                adapter.setList(item.labelList)
                // The listener is registered once, together with the adapter. It reads the item by
                // position at click time, so it follows lists set on later rebinds. A null item
                // turns the book id into the string "null".
                adapter.setOnItemClickListener { baseAdapter, _, position ->
                    val searchInfo = baseAdapter.getItem(position) as SearchInfo?
                    BookNavigator.openBookDetail(context, (searchInfo?.bookId).toString(), "搜索页")
                }
            } else {
                (recyclerView.adapter as HSearchAdapter).setList(item.labelList)
            }

            // 设置点击事件,点击左侧跳转
            helper.getView<LinearLayout>(R.id.search_horizontal_llt).setOnClickListener { v ->
                if (item.type == 2) {
                    // The click listener is replaced on every bind. It captures this bind's item,
                    // categoryId and categoryName.
                    LabelDetailActivity.start(context, item.keyWork, 0)
                } else {
                    CategoryLabelActivity.start(context, categoryId, categoryName)
                }
            }
        } catch (e: Exception) {
        }
    }

    //横向滚动的内容适配器，处理每个书籍的渲染
    class HSearchAdapter : BaseQuickAdapter<SearchInfo, BaseViewHolder>(R.layout.item_search_horizontal) {
        override fun convert(holder: BaseViewHolder, item: SearchInfo) {
            // The same swallow-all pattern applies here: a failure while loading the cover leaves
            // the title and score of that cell unset.
            try {
                ImageLoader.getInstance().loadUrl(holder.getView<ImageView>(R.id.search_horizontal_img), item.cover)
                holder.setText(R.id.search_horizontal_title, item.bookName)
                // A null score is shown as 0分.
                holder.setText(R.id.search_horizontal_score, String.format("%s分", item.score ?: "0"))
            } catch (e: Exception) {
            }
        }
    }
}
