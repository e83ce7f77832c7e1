/*
 * Binds one section of the home recommend page like ItemProvider1 but with no special case: the
 * right-hand view is always shown, and a tap on the header always opens the recommend-more screen.
 * nodeName becomes the heading, and the bean's list fills a four-column grid whose layout manager,
 * spacing and adapter are created on a view's first bind and reused afterwards. Each bind replaces
 * the grid's list and both click listeners so they refer to the current item. The click handlers
 * cast getAdapter() to HomeRcMultipleAdapter to read the tracking keyword.
 */
package com.zenvalor.read.ui.providers

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.decoration.SpaceItemDecoration
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.layout.ScaleLinearLayout
import com.zenvalor.read.R
import com.zenvalor.read.http.api.HomeRecommendApi.VoHomeRecommendBean
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter
import app.refresh.util.BookNavigator
import app.refresh.util.UrlChecker
import app.stats.event.EventTracker
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.zenvalor.lib.imgloader.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter

class ItemProvider2(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<VoHomeRecommendBean>()  {


    override fun convert(
        helper: BaseViewHolder,
        item: VoHomeRecommendBean
    ) {


        val itemRecycleView = helper.getView<RecyclerView>(R.id.itemRecycleView)


        // When the check rejects nodeName, the heading keeps the text from an earlier bind.
        if (!UrlChecker.isEmptyOrNullIgnoreCase(item.nodeName)) {
            helper.setText(R.id.tvHomeRcTitle, item.nodeName)

        }
        // This call sits outside the nodeName check, so the view is made visible on every bind,
        // even when a recycled view had it hidden.
        helper.setVisible(R.id.tvRecommendRight, true)

       // The listener is replaced on every bind so the lambda refers to this bind's item.
       helper.getView<ScaleLinearLayout>(R.id.scaleLayout)
               .setOnClickListener (
                 { v: View? ->
                     //首页-推荐-点击 xxx 查看更多xxx
                     openRecommendMore(item,this,v)
                 })

        // The layout manager, the spacing and the adapter are built only the first time this view
        // is bound.
        if (itemRecycleView.layoutManager == null) {
           val layoutManager = GridLayoutManager(context, 4)


            // Only one spacing decoration is kept per view.
            if (itemRecycleView.itemDecorationCount == 0) {
                itemRecycleView.addItemDecoration(
                    SpaceItemDecoration(
                        context.resources.getDimensionPixelSize(R.dimen.dp_8),
                        context.resources.getDimensionPixelSize(R.dimen.dp_18),
                        context.resources.getDimensionPixelSize(R.dimen.dp_8),
                        0
                    )
                )
            }

            itemRecycleView.layoutManager = layoutManager
        }

        if (itemRecycleView.adapter == null) {
            itemRecycleView.adapter = ItemProviderOneAdapter()
        }
        // A recycled view keeps its adapter: each bind replaces the list and sets the click listener
        // again, so it reports this bind's item.
        val homeRecommendItemOneProviderAdapter = itemRecycleView.adapter as ItemProviderOneAdapter
        // setList replaces the nested adapter's data with this section's books.
        homeRecommendItemOneProviderAdapter.setList(item.list)
        homeRecommendItemOneProviderAdapter.setOnItemClickListener { adapter, view, position ->

            onBookItemClick(this, homeRecommendItemOneProviderAdapter, item, adapter, view, position)
        }
    }


    class ItemProviderOneAdapter :
        BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.zf_home_c_one_view) {


        override fun convert(holder: BaseViewHolder, item: BookBean) {
            ImageLoader.with(context)
                .load(item.cover)
                .placeholder(1)
                .size(67, 90)
                .into(holder.getView<ImageView>(R.id.ivBookCover))
            holder.setText(R.id.tvBookName, item.bookName)
            // A null score shows the fixed default; otherwise scoreStr is shown, for example "7.8"
            // followed by the common_minute string.
            if (item.score == null) {
                // default score when the book has none
                holder.setText(R.id.tvBookScore, "9.0" + context.getString(R.string.common_minute))
            }  else {
                holder.setText(R.id.tvBookScore, item.scoreStr + context.getString(R.string.common_minute))
            }
            // The label is hidden for an empty tag and made visible again otherwise, because a
            // recycled cell may still be hidden.
            if(TextUtils.isEmpty(item.tag)){
                holder.setGone(R.id.tv_book_label, true)
            }else{
                holder.setVisible(R.id.tv_book_label, true)
                holder.setText(R.id.tv_book_label, item.tag)
            }
        }

    }

    companion object {
        /**
         * Opens the recommend-more route with nodeName, and with bookPageRecommendId as nodeId,
         * then records the click with the parent adapter's keyword and nodeName.
         */
        fun openRecommendMore(
            item: VoHomeRecommendBean,
            itemProvider2: ItemProvider2,
            v: View?
        ) {

            ARouter.getInstance().build("/model_user_setting/recommend_more_books")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .withString("nodeName", item.nodeName)
                .withInt("nodeId", item.bookPageRecommendId)
                .navigation(itemProvider2.context)
            EventTracker.trackClick(itemProvider2.context,
                    (itemProvider2.getAdapter() as HomeRcMultipleAdapter).keyword,
                    item.nodeName)
        }

        /**
         * Opens the detail page for the book at position in the typed nested adapter, passing the
         * parent adapter's keyword and the section's nodeName.
         */
        fun onBookItemClick(
            itemProvider2: ItemProvider2,
            itemProviderAdapter: ItemProviderOneAdapter,
            item: VoHomeRecommendBean,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
           BookNavigator.openBookDetail(
                itemProvider2.context,
                itemProviderAdapter.getItem(position).bookIdString,
                   (itemProvider2.getAdapter() as HomeRcMultipleAdapter).keyword,
                item.nodeName)
        }
    }
}
