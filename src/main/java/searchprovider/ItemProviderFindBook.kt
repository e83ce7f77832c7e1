/*
 * An item provider for the search list whose convert only wires the find-book button; a tap routes
 * to the find-book page with a slide-in transition from the right.
 */
package searchprovider

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchMultipleBean

//搜索无结果时的找书入口，打开找书页
class ItemProviderFindBook(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<SearchMultipleBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchMultipleBean) {
        // The listener is set again on every bind and replaces the one left by the holder's
        // previous item; the item itself is not used.
        helper.getView<android.view.View>(R.id.search_find_bt).setOnClickListener {
            ARouter.getInstance().build("/model_user_setting/findBook")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(context)
        }
    }
}
