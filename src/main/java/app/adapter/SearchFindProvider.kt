/*
 * Binds the search find-book item. Its button opens the find-book screen through ARouter with a
 * right slide-in transition.
 */
package app.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchResultBean
import app.stats.event.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider

class SearchFindProvider constructor(override val itemViewType: Int, override val layoutId: Int ) : BaseItemProvider<SearchResultBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchResultBean) {
        // The listener is set on every bind, so a recycled holder does not keep one from an
        // earlier item. The item's data is not read.
        helper.getView<ShapeTextView>(R.id.search_find_bt).setOnClickListener { v ->
            navigateToFindBook(v);
        }
    }

    private fun navigateToFindBook(v: View) {
        ARouter.getInstance().build("/model_user_setting/findBook")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(context)
    }

    /**
     * Sends a clk_pcButton_slyd event whose only parameter is the given button name.
     */
    private fun reportButtonClick(buttonName: String) {
        EventTracker.dispatch(context, "clk_pcButton_slyd", EventTracker.newParams()
                .put("button_name", buttonName)
                .build() as MutableMap<String, Any>)
    }

}
