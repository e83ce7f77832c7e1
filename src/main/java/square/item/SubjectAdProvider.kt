/*
 * Fills an ad row: it stores the row's SubjectAdView on the adapter, loads the square-detail ad
 * code into it and shows or hides the row as the ad reports its status. Each bind installs a new
 * status listener that forwards close and show events to SubjectAdCallbacks.
 */
package square.item

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.view.SubjectAdCallbacks
import com.zenvalor.module.pexin.view.SubjectAdView
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareRcMultipleAdapter

class SubjectAdProvider(override val itemViewType: Int, override val layoutId: Int): BaseItemProvider<BookBean>() {

    override fun convert(helper: BaseViewHolder, item: BookBean) {
        val subjectAdView = helper.getView<SubjectAdView>(R.id.subjectAdView)
        (getAdapter() as SquareRcMultipleAdapter).adView = subjectAdView
        subjectAdView.loadAd(ADCode.INSERT_SQUARE_DETAIL)

        subjectAdView.setOnSubjectStatuaListener(object : SubjectAdView.SubjectAdStatusListener{

            override fun onClose() {
                SubjectAdCallbacks.onSubjectClosed(this)
                // A closed ad hides the whole row; onLoaded makes it visible again, while onShow
                // reports the ad without touching visibility.
                helper.itemView.visibility = View.GONE
            }

            override fun onLoaded() {
                SubjectAdCallbacks.onSubjectShown(this)
                helper.itemView.visibility = View.VISIBLE
            }

            override fun onShow() {
                SubjectAdCallbacks.onSubjectShown(this)
            }

        })
    }
}
