/*
 * Places one shared ad view into whichever ad row is being bound. The view is first taken out of
 * its previous parent, because an Android view can have only one parent.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.module.pexin.view.ShelfAdView
import com.chad.library.adapter.base.provider.BaseItemProvider

class ShelfAdProvider constructor(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BookBean>() {
    var adContainer: LinearLayout? = null
    private var shelfAdView: ShelfAdView? = null


    override fun convert(helper: BaseViewHolder, item: BookBean) {
        // The row layout's root must be a LinearLayout. adContainer then points at the most
        // recently bound row.
        adContainer = helper.itemView as LinearLayout
        if (shelfAdView?.parent != null) {
            (shelfAdView?.parent as ViewGroup).removeAllViews()
        }

        adContainer!!.removeAllViews()
        shelfAdView?.let { adContainer!!.addView(it) }

    }

    fun setShelfAdView(view: ShelfAdView) {
        shelfAdView = view
    }

}
