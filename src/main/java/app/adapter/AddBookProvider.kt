/*
 * Binds the add-book item by showing at most one of two add-book images. The owner chooses which
 * one by setting a mode before the rows are bound.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.read.R
import com.chad.library.adapter.base.provider.BaseItemProvider

class AddBookProvider constructor(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BookBean>() {

    private var addMode = 0
    override fun convert(helper: BaseViewHolder, item: BookBean) {
        // Mode 1 shows the long image, mode 2 the short one and mode 0 hides both. Any other value
        // leaves a recycled holder's images as they were last set.
        when (addMode) {
            0 -> {
                //两个都隐藏
                helper.setGone(R.id.ivAddBook, true)
                helper.setGone(R.id.ivAddBookLong, true)
            }
            1 -> {
                helper.setGone(R.id.ivAddBook, true)
                helper.setGone(R.id.ivAddBookLong, false)
            }
            2 -> {
                helper.setGone(R.id.ivAddBook, false)
                helper.setGone(R.id.ivAddBookLong, true)
            }
        }
    }

    fun setAddMode(mode: Int) {
        addMode = mode
    }

}
