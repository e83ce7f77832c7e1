/*
 * Binds a BookBean into a card row: the book name, a one-line summary and a cover image with
 * rounded corners.
 */
package square.item

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R

class BookCardProvider(override val itemViewType: Int, override val layoutId: Int): BaseItemProvider<BookBean>() {

    override fun convert(helper: BaseViewHolder, item: BookBean) {
        helper.setText(R.id.tvBookName, item.bookName)
        // Joins readType, a serial-status label and the formatted reader count with " · ". Status
        // 1 and 2 have their own labels, and any other value gets the third label.
        helper.setText(R.id.tvBookDesc, "${item.readType}" + " · " + when (item.serialStatus) {
            1 -> "连载中"
            2 -> "已完结"
            else -> "已停更"
        } + " · " + "${SystemUtil.formatCount(item.readCount.toString(), false)}人在读")
        //封面图
        val ivBookCover : ImageView = helper.getView(R.id.ivBookCover)
        ImageLoader.getInstance().loadUrlRounded5dp(ivBookCover, item.cover)
    }
}
