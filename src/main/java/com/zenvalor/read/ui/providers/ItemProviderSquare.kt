/*
 * Renders one home-recommendation section: a header with a fixed hint and the node name, and a
 * horizontal grid of entries from item.list. Tapping the header layout opens the square page and
 * records a click event under the host adapter's keyword. Tapping an entry opens its topic detail
 * page. The nested RecyclerView keeps its layout manager and adapter across rebinds, so later
 * binds only swap the list.
 */
package com.zenvalor.read.ui.providers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.layout.ScaleRelativeLayout
import com.zenvalor.read.R
import com.zenvalor.read.http.api.HomeRecommendApi
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.stats.event.EventTracker
import com.alibaba.android.arouter.launcher.ARouter

class ItemProviderSquare(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val pageName: String
) : BaseItemProvider<HomeRecommendApi.VoHomeRecommendBean>() {

    override fun convert(helper: BaseViewHolder, item: HomeRecommendApi.VoHomeRecommendBean) {
        val recyclerViewTop: RecyclerView = helper.getView(R.id.itemRecycleView)
        val hintView: TextView = helper.getView(R.id.tvHomeRcTitleHint)
        hintView.text = context.getString(R.string.home_recommend_square_hint)
        hintView.visibility = View.VISIBLE
        helper.setText(R.id.tvHomeRcTitle, item.nodeName)
        helper.setVisible(R.id.tvRecommendRight, true)
        val itemLayout:ScaleRelativeLayout=helper.getView(R.id.scaleLayout)
        itemLayout.setOnClickListener {
            ARouter.getInstance().build("/square_/page_square_ac")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .withString("referer_pageName", pageName)
                .navigation(context)
            // The cast requires this provider to be registered in a HomeRcMultipleAdapter, or the
            // click throws ClassCastException.
            EventTracker.trackClick(context, (getAdapter() as HomeRcMultipleAdapter).keyword,item.nodeName)
        }
        // 初始化顶部 RecyclerView
        if (recyclerViewTop.layoutManager == null) {
            // Because the orientation is horizontal, the span count of 3 sets three rows that
            // scroll sideways; for example, 7 entries fill 3 columns.
            val layoutManagerTop = GridLayoutManager(context, 3)
            layoutManagerTop.orientation = RecyclerView.HORIZONTAL
            recyclerViewTop.layoutManager = layoutManagerTop
        }
        if (recyclerViewTop.adapter == null) {
            val adapterTop = ItemProviderOneAdapter()
            recyclerViewTop.adapter = adapterTop
            adapterTop.setList(item.list)
            // The listener is attached only when the adapter is created, but it reads
            // getItem(position) from the adapter's current list, so it still matches after later
            // setList calls.
            adapterTop.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/square_/page_topicdetail")
                    .withInt("ID", adapterTop.getItem(position).id)
                    .withInt("userId", adapterTop.getItem(position).userId)
                    .withString("referer_pageName", pageName)
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(context)
            }
        } else {
            // This cast relies on the adapter having been created by the branch above.
            val adapterTop = recyclerViewTop.adapter as ItemProviderOneAdapter
            adapterTop.setList(item.list)
        }

    }

    class ItemProviderOneAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(
        R.layout.zf_c_square_view, null
    ) {
        /**
         * Each cell shows only the book's name.
         */
        override fun convert(holder: BaseViewHolder, item: BookBean) {
            holder.setText(R.id.tvContent,item.name)
        }
    }
}
