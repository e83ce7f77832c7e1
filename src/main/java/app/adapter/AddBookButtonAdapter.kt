/*
 * Provides the add-book entry row in a multi-type book list: it ignores the bound item and shows
 * one of two add-book images based on a mode set from outside. setAddBookMode only stores the
 * value, so rows change only when they are bound again.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.read.R
import com.chad.library.adapter.base.provider.BaseItemProvider

class AddBookButtonAdapter(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BookBean>() {
    // 添加书籍状态管理
    private var addBookMode: Int = 0 // 0:不可编辑 1:编辑模式(显示加号按钮) 2:选择模式(显示加号按钮)


    /**
     * Any mode other than 0, 1 or 2 matches no branch, so a recycled view keeps whatever
     * visibility its previous bind left on both images.
     */
    override fun convert(helper: BaseViewHolder, item: BookBean) {
        // 根据当前模式设置UI状态
        when(addBookMode) {
            0 -> { // 不可编辑状态
                helper.setGone(R.id.ivAddBook, true)
                helper.setGone(R.id.ivAddBookLong, true)
            }
            1 -> { // 编辑模式
                helper.setGone(R.id.ivAddBook, true)
                helper.setGone(R.id.ivAddBookLong, false)
            }
            2 -> { // 选择模式
                helper.setGone(R.id.ivAddBook, false)
                helper.setGone(R.id.ivAddBookLong, true)
            }
        }
    }





    fun setAddBookMode(mode: Int) {
        this.addBookMode = mode
    }




}
