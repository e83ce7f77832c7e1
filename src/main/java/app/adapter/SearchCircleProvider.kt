/*
 * Binds a circle search result: an avatar with a default drawable as both placeholder and error
 * image, a name highlighting the current search keyword, and a live button. A tap navigates
 * through ARouter to the group info page. keyword starts empty and is set through setSearchKey, so
 * only rows bound after that call show the new highlight.
 */
package app.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchResultBean
import com.zenvalor.read.widget.SignKeyWordTextView
import com.zenvalor.lib.imgloader.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider

class SearchCircleProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<SearchResultBean>() {
    var keyword: String = ""
    override fun convert(helper: BaseViewHolder, item: SearchResultBean) {
        val circle = item.circleBean
        ImageLoader.with(context).load(circle.faceUrl)
            .placeholder(ContextCompat.getDrawable(context, io.legado.app.R.drawable.glide_default_bg))
            .error(ContextCompat.getDrawable(context, io.legado.app.R.drawable.glide_default_bg))
            .into(helper.getView(R.id.search_circle_head))

        val nameTv = helper.getView<SignKeyWordTextView>(R.id.search_circle_name)
        nameTv.text = circle.name
        nameTv.setSignText(keyword)

       val liveTv = helper.getView<ShapeTextView>(R.id.live_bt)
        // The live button is shown only when isAlive equals 0, and any other value hides it.
        if (circle.isAlive == 0){
            liveTv.visibility = View.VISIBLE
        }else{
            liveTv.visibility = View.GONE
        }

        // The route gets the circle's id under "ID" and its ownerId under "ownerId". Both are read
        // from item.circleBean when the click happens.
        helper.getView<RelativeLayout>(R.id.circle_rlt).setOnClickListener { v: View? ->
            ARouter.getInstance().build("/chat_/page_chat_group_info").withInt("ID", item.circleBean.id)
                .withInt("ownerId", item.circleBean.ownerId).navigation(context)
        }

    }

    /**
     * Changes only the stored keyword. Visible rows keep their old highlight until rebound.
     */
    fun setSearchKey(key: String) {
        keyword = key
    }
}
