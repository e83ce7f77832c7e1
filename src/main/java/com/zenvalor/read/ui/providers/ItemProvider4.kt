/*
 * Binds a home recommendation section that lists every book of the node in a nested vertical list.
 * Each row shows cover, title, description, a reading-count line and an optional tag. convert sets
 * the title and the more-books header link, gives the nested RecyclerView a LinearLayoutManager
 * and an ItemProviderOneAdapter on first bind, then replaces that adapter's data with item.list.
 * Click handling casts the owning adapter to HomeRcMultipleAdapter to read its keyword.
 */
package com.zenvalor.read.ui.providers

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.refresh.util.BookNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.base.widget.layout.ScaleLinearLayout
import com.zenvalor.read.R
import com.zenvalor.read.http.api.HomeRecommendApi.VoHomeRecommendBean
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.stats.event.EventTracker
import com.zenvalor.lib.imgloader.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import text.HtmlUtil

class ItemProvider4(private val viewType: Int, private val mLayoutId: Int) : BaseItemProvider<VoHomeRecommendBean>() {
    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = mLayoutId
    override fun convert(helper: BaseViewHolder, item: VoHomeRecommendBean) {
        val itemRecycleView = helper.getView<RecyclerView>(R.id.itemRecycleView)
        helper.setText(R.id.tvHomeRcTitle, item.nodeName)
        helper.setVisible(R.id.tvRecommendRight, true)
        // The header click routes to the more-books screen with this node's name and
        // bookPageRecommendId, then reports the click with the keyword and node name.
        helper.getView<ScaleLinearLayout> (R.id.scaleLayout).setOnClickListener{
            ARouter.getInstance().build("/model_user_setting/recommend_more_books").withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .withString("nodeName", item.nodeName).withInt("nodeId", item.bookPageRecommendId).navigation(context)
            EventTracker.trackClick(context, (getAdapter() as HomeRcMultipleAdapter).keyword,item.nodeName)

        }
        // Created only while missing, since the nested RecyclerView survives holder recycling.
        // Unlike ItemProvider3, this adds no spacing decoration and holds no book back from the
        // list.
        if (itemRecycleView.layoutManager == null) {
            val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
            itemRecycleView.layoutManager = layoutManager
        }
        if (itemRecycleView.adapter == null) {
            itemRecycleView.adapter = ItemProviderOneAdapter()
        }
        val itemProvider = itemRecycleView.adapter as ItemProvider4.ItemProviderOneAdapter
        itemProvider.setList(item.list)
        // Registered again on every bind, so the captured item.nodeName is this bind's.
        itemProvider.setOnItemClickListener { adapter, _, position ->
            BookNavigator.openBookDetail(
                context,
                (adapter.getItem(position) as BookBean).bookIdString, (this.getAdapter() as HomeRcMultipleAdapter).keyword,item.nodeName
            )
        }
    }

    class ItemProviderOneAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.zf_home_c_four_view) {
        override fun convert(holder: BaseViewHolder, item: BookBean) {
            ImageLoader.with(context).load(item.cover).scaleType(1).size(62, 90)
                .into(holder.getView<ImageView>(R.id.iv_cover))
            holder.setText(R.id.tv_title, item.bookName)
            // The description passes through HtmlUtil.trim and is converted to a String before
            // display.
            holder.setText(R.id.tv_describe, HtmlUtil.trim(item.bookDesc).toString())
            // Reading line: read type, serial status and readCount as formatted by
            // SystemUtil.formatCount, followed by the common_person_reading string.
            val countString: String =
                (item.readType + " · " + item.serialStatusName + " · " + SystemUtil.formatCount(item.readCount.toString(), false) + context.getString(R.string.common_person_reading))
            holder.setText(R.id.readcount, countString)
            // Both branches set visibility because rows are recycled and may still show an earlier
            // book's label.
            if (TextUtils.isEmpty(item.tag)) {
                holder.setGone(R.id.tv_book_label,true)
            } else {
                holder.setVisible(R.id.tv_book_label,true)
                holder.setText(R.id.tv_book_label, item.tag)
            }
        }
    }
}
