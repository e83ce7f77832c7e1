/*
 * Binds a search-result row for a category or label with a name, a type caption, a horizontal
 * strip of books and a tappable header. The header's destination depends on the result's dataType.
 * The strip's layout manager and adapter are created on the first bind and reused afterwards, with
 * only the book list replaced. Header clicks branch three ways: open a label detail page, jump to
 * the home classify page and announce the chosen channel over EventBus, or open a category label
 * page.
 */
package com.zenvalor.read.ui.providers

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchResultBean
import com.zenvalor.read.ui.activity.CategoryLabelActivity
import com.zenvalor.read.ui.activity.LabelDetailActivity
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import app.refresh.util.BookNavigator
import com.alibaba.android.arouter.launcher.ARouter

class ItemProviderClassifySearch(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<SearchResultBean>() {
    override fun convert(helper: BaseViewHolder, item: SearchResultBean) {
        try {
            // dataType is read once here and captured by the header listener below. That listener
            // is replaced on every bind, so it always follows the current item.
            var dataType = item.dataType
            helper.setText(R.id.search_classify_tv, item.categoryName ?: "")
            helper.setText(R.id.search_horizontal_stv, item.typeName)
            var rvList = helper.getView<RecyclerView>(R.id.search_horizontal_rv)
            if (rvList.layoutManager == null) {
                var manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvList.layoutManager = manager
            }
            if (rvList.adapter == null) {
                val itemAdapter = HSearchAdapter()
                rvList.adapter = itemAdapter
                itemAdapter.setList(item.bookList)
                // The click handler is registered only when the adapter is first created. It still
                // works after recycling because it looks up the book from the adapter at click
                // time instead of capturing this item.
                itemAdapter.setOnItemClickListener { adapter, _, position ->
                    var any = adapter.getItem(position) as SearchResultBean.BookBean?
                    context.run {
                        BookNavigator.openBookDetail(context, any?.bookId.toString(), "搜索页")
                    }
                }
            } else {
                val itemAdapter = rvList.adapter as HSearchAdapter
                itemAdapter.setList(item.bookList)
            }

            helper.getView<LinearLayout>(R.id.search_horizontal_llt).setOnClickListener {
                when(dataType){
                    2->{
                        // A dataType of 2 opens the label detail with the category name and a
                        // fixed 0 argument.
                        LabelDetailActivity.start(context, item.categoryName, 0)
                    }

                    6->{
                        try {
                            // A dataType of 6 routes to the home activity with the classify page
                            // as its sub-route. It then posts event 40 carrying categoryId as
                            // channelType and finishes the current screen. The finish step needs
                            // context to be an Activity; if the cast fails, navigation and the
                            // post have already happened, and the catch ends the branch.
                            ARouter.getInstance().build("/home/page_home_ac")
                                .withString("router", "/home/page_classify").navigation(context)
                            var hashMap = HashMap<String, Any>()
                            hashMap["channelType"] = item.categoryId
                            EventBus.getDefault()
                                .post(EventMessage(40, hashMap))
                            //finish当前activity
                            (context as Activity).finish()
                        } catch (e: Exception) {
                        }
                    }

                    else ->{
                        // Any other dataType value opens the category label page, keyed by
                        // categoryId and named by categoryName.
                        CategoryLabelActivity.start(context, item.categoryId, item.categoryName)
                    }

                }

            }
        } catch (e: Exception) {

        }

    }

    class HSearchAdapter :
        BaseQuickAdapter<SearchResultBean.BookBean, BaseViewHolder>(R.layout.item_search_horizontal) {
        override fun convert(helper: BaseViewHolder, item: SearchResultBean.BookBean) {
            try {
                ImageLoader.getInstance().loadUrl(helper.getView<ImageView>(R.id.search_horizontal_img), item.cover)
                helper.setText(R.id.search_horizontal_title, item.bookName)
                // A null score is shown as 0 before the format string adds its suffix.
                helper.setText(R.id.search_horizontal_score, String.format("%s分", item.score ?: "0"))
                // The listen icon is hidden only when listenCopyright equals 0; any other value
                // shows it, and it is set on every bind.
                helper.setGone(R.id.listen_img, item.listenCopyright == 0)
            } catch (e: Exception) {

            }

        }
    }
}
