/*
 * Binds a compact book-list row: a grid of up to four covers, the total count and the title, plus
 * the checkbox used in select mode. It matches the cover variant except that it sets no
 * description view. Selection mode and the selected list come from the setters, which only store
 * values. convert reads them on each bind, and only mode 2 has a visible effect.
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

class BookListItemAdapter(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BookBean>() {
    // 添加书籍状态管理
    private var selectionMode: Int = 0 // 0:不可编辑 1:编辑模式(显示搜相似) 2:选择模式(显示选择框)
    /**
     * Kept as the caller's own list and not copied. A row shows as chosen when contains finds the
     * bound item in it.
     */
    private var selectedBooks: ArrayList<BookBean>? = null

    override fun convert(helper: BaseViewHolder, item: BookBean) {
        val exposureRelativeLayout = helper.getView<ExposureRelativeLayout>(R.id.exposureLayout)
        exposureRelativeLayout.setExposureBindData(item)

        // 根据当前模式设置UI状态
        helper.setGone(R.id.ivChooseDelete, true) // 隐藏选择框
        // Modes 0 and 1 both fall into else, so the checkbox is visible only in select mode.
        when(selectionMode) {
            2 -> { // 选择模式
                helper.setGone(R.id.ivChooseDelete, false) // 显示选择框
            }
            else -> { // 非选择模式
                helper.setGone(R.id.ivChooseDelete, true) // 隐藏选择框
            }
        }
        val bookCover = item.bookList.bookCover
        // The total is taken before the cut to four. For example, 10 covers show "共10本" with four
        // images.
        val bookCount = bookCover.size
        // A list of four or fewer is used as is. A longer one is limited to a view of its first
        // four entries, so at most four image slots are filled.
        val bookCovers = if (bookCover.size > 4) {
            bookCover.subList(0, 4) // 只取前4本书的封面
        } else {
            bookCover
        }

        // 设置选中状态
        if (selectedBooks?.contains(item) == true) {
            // Set on every bind so a recycled row does not keep a previous row's chosen icon.
            helper.getView<ImageView>(R.id.ivChooseDelete).setImageResource(io.legado.app.R.drawable.bs_icon_book_shelf_choosed)
        } else {
            helper.getView<ImageView>(R.id.ivChooseDelete).setImageResource(R.drawable.icon_book_shelf_no_choosed)
        }

        helper.setText(R.id.tv_readingProgress,String.format("共%d本",bookCount))
        // Read straight from item.bookList. A null title becomes an empty string.
        helper.setText(R.id.tv_title, "${item.bookList.listTitle?:""}")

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
                // Cover URLs fill the slots in list order, from first to fourth.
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
