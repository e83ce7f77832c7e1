/*
 * Hosts one shared ShelfAdView inside a list row. Each bind detaches the ad from any earlier
 * parent, empties this row, and adds the ad if one has been set through setAdView.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.module.pexin.view.ShelfAdView
import com.chad.library.adapter.base.provider.BaseItemProvider

class ShelfAdContainerAdapter(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BookBean>() {

    private var adView: ShelfAdView? = null
    private var container: LinearLayout? = null

    override fun convert(helper: BaseViewHolder, item: BookBean) {
        // Throws if the item layout's root is not a LinearLayout. The field keeps only the most
        // recently bound row.
        container = helper.itemView as LinearLayout

        // 如果adView已经有父容器，先清空父容器
        if (adView?.parent != null) {
            (adView?.parent as ViewGroup).removeAllViews()
        }
        container!!.removeAllViews()

        // 添加adView到容器中
        if (adView != null) {
            // A view can have only one parent. Detaching it above lets the same ad move to a newly
            // bound row without addView throwing.
            container!!.addView(adView)
        }


    }



    fun setAdView(view: ShelfAdView) {
        this.adView = view
    }



}
