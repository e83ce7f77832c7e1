/*
 * Binds a book-list (collection) row on the shelf: a grid of up to four covers, the total count,
 * the title and the description, plus the select-mode checkbox. The mode and the selected list are
 * stored by the setters and read on each bind. Only mode 2 has an effect here. The cover slots are
 * shown or hidden from the number of covers after the list is cut to four.
 */
package app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.wp.exposure.view.ExposureRelativeLayout
import java.util.ArrayList
import com.chad.library.adapter.base.provider.BaseItemProvider

class BookListCoverAdapter(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BookBean>() {
    // 添加书籍状态管理
    private var selectionMode: Int = 0 // 0:不可编辑 1:编辑模式(显示搜相似) 2:选择模式(显示选择框)
    /**
     * Stored by reference from setSelectedBooks and checked with contains on each bind.
     */
    private var selectedBooks: ArrayList<BookBean>? = null

    override fun convert(helper: BaseViewHolder, item: BookBean) {
        val exposureRelativeLayout = helper.getView<ExposureRelativeLayout>(R.id.exposureLayout)
        exposureRelativeLayout.setExposureBindData(item)

        // 根据当前模式设置UI状态
        helper.setGone(R.id.ivChooseDelete, true) // 隐藏选择框
        // Unlike the single-book provider, edit mode 1 is treated the same as 0 here, because a
        // book list has no find-similar control.
        when(selectionMode) {
            2 -> { // 选择模式
                helper.setGone(R.id.ivChooseDelete, false) // 显示选择框
            }
            else -> { // 非选择模式
                helper.setGone(R.id.ivChooseDelete, true) // 隐藏选择框
            }
        }
        val bean = item.bookList
        // Counted before truncation, so a list with 7 covers shows "共7本" but only four images.
        val bookCount = bean.bookCover.size
        // subList returns a view of the first four entries, not a copy. The size in the when below
        // therefore never exceeds 4.
        val bookCovers = if (bean.bookCover.size > 4) {
            bean.bookCover.subList(0, 4) // 只取前4本书的封面
        } else {
            bean.bookCover
        }

        // 设置选中状态
        if (selectedBooks?.contains(item) == true) {
            // The chosen icon comes from the io.legado resources and the unchosen one from this
            // module's resources.
            helper.getView<ImageView>(R.id.ivChooseDelete).setImageResource(io.legado.app.R.drawable.bs_icon_book_shelf_choosed)
        } else {
            helper.getView<ImageView>(R.id.ivChooseDelete).setImageResource(R.drawable.icon_book_shelf_no_choosed)
        }

        helper.setText(R.id.tv_readingProgress,String.format("共%d本",bookCount))
        // A null title or description shows as empty text rather than "null".
        helper.setText(R.id.tv_title, "${bean.listTitle?:""}")
        helper.setText(R.id.tvDesc, "${bean.listDesc?:""}")
        // 根据封面数量设置图书显示
        when (bookCovers.size) {
            0 -> {
                helper.setVisible(R.id.img_first_book, false)
                helper.setVisible(R.id.img_second_book, false)
                helper.setVisible(R.id.img_third_book, false)
                helper.setVisible(R.id.img_fourth_book, false)
            }

            1 -> {
                helper.setVisible(R.id.img_first_book, true)
                helper.setVisible(R.id.img_second_book, false)
                helper.setVisible(R.id.img_third_book, false)
                helper.setVisible(R.id.img_fourth_book, false)
                // The loader is asked for a 5dp rounded image of the URL at the same index as the
                // slot.
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_first_book), bookCovers[0])
            }

            2 -> {
                helper.setVisible(R.id.img_first_book, true)
                helper.setVisible(R.id.img_second_book, true)
                helper.setVisible(R.id.img_third_book, false)
                helper.setVisible(R.id.img_fourth_book, false)
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_first_book), bookCovers[0])
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_second_book), bookCovers[1])
            }

            3 -> {
                helper.setVisible(R.id.img_first_book, true)
                helper.setVisible(R.id.img_second_book, true)
                helper.setVisible(R.id.img_third_book, true)
                helper.setVisible(R.id.img_fourth_book, false)
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_first_book), bookCovers[0])
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_second_book), bookCovers[1])
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_third_book), bookCovers[2])
            }

            4 -> {
                helper.setVisible(R.id.img_first_book, true)
                helper.setVisible(R.id.img_second_book, true)
                helper.setVisible(R.id.img_third_book, true)
                helper.setVisible(R.id.img_fourth_book, true)
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_first_book), bookCovers[0])
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_second_book), bookCovers[1])
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_third_book), bookCovers[2])
                ImageLoader.getInstance().loadUrlRounded5dp(helper.getView(R.id.img_fourth_book), bookCovers[3])
            }
        }


    }
    // 添加设置选中书籍的方法
    fun setSelectedBooks(list: ArrayList<BookBean>) {
        selectedBooks = list
    }
    fun setSelectionMode(mode: Int) {
        this.selectionMode = mode
    }



}
