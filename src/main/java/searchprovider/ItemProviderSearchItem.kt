/*
 * Binds one book result: the cover, four text fields marked with the keyword, the read count, the
 * score, and a tap that opens the book's detail page. Call setKeyword before the adapter binds,
 * because convert reads the current keyword for every field.
 */
package searchprovider

import android.view.View
import app.refresh.util.BookNavigator
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchMultipleBean
import com.zenvalor.read.widget.SignKeyWordTextView

//搜索结果中的普通书籍项，关键字高亮
class ItemProviderSearchItem(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<SearchMultipleBean>() {
    private var keyword: String = ""

    fun setKeyword(key: String) {
        keyword = key
    }

    override fun convert(helper: BaseViewHolder, item: SearchMultipleBean) {
        ImageLoader.getInstance().loadUrl(helper.getView(R.id.imageIv), item.cover)
        for ((id, text) in listOf(R.id.tv_title to item.bookName, R.id.tv_author to item.author,
                R.id.tv_category to item.readType, R.id.bookDesc to item.bookDesc)) {
            val tv = helper.getView<SignKeyWordTextView>(id)
            // A null field shows as empty text, and every field gets the same keyword to mark.
            tv.text = text ?: ""
            tv.setSignText(keyword)
        }
        // The read count line is hidden when the count is null or empty, though its text is still
        // set.
        helper.setGone(R.id.tv_read_count, item.readCount.isNullOrEmpty())
        helper.setText(R.id.tv_read_count, "已有" + item.readCount + "人读过")
        // A missing score shows as 0 followed by the suffix.
        helper.setText(R.id.score_tv, (item.score ?: "0") + "分")
        helper.itemView.setOnClickListener { _: View? ->
            BookNavigator.openBookDetail(context, item.bookId.toString(), "搜索页")
        }
    }
}
