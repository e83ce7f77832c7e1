/*
 * Binds a single book row on the shelf: cover, title, one status label, reading progress, and the
 * edit or select controls. Two setters store a mode and a selected-book list held by this
 * provider, and convert reads both on every bind. Neither setter refreshes the list, so callers
 * must trigger a rebind for changes to appear. The label goes through a fixed priority: renew
 * flag, then new-book flag, then serial status when there is no tag, then the tag itself with a
 * colour chosen from its text.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.read.R
import com.wp.exposure.view.ExposureRelativeLayout
import com.zenvalor.lib.imgloader.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider

class BookItemProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BookBean>() {
    // 添加书籍状态管理
    private var selectionMode: Int = 0 // 0:不可编辑 1:编辑模式(显示搜相似) 2:选择模式(显示选择框)
    /**
     * Held by reference, not copied, so later changes the caller makes to this list show on the
     * next bind. Membership uses the list's contains, meaning BookBean equality.
     */
    private var selectedBooks: ArrayList<BookBean>? = null

    /**
     * Both mode controls are hidden first so a recycled row never keeps a control from its
     * previous mode. The when below then shows at most one of them.
     */
    override fun convert(helper: BaseViewHolder, item: BookBean) {
        helper.setGone(R.id.tvFindSimilar, true)
        helper.setGone(R.id.ivChooseDelete, true)
        val exposureRelativeLayout = helper.getView(R.id.exposureLayout) as ExposureRelativeLayout
        // Runs on every bind so a recycled exposure layout carries the current row's item, not the
        // one it showed before.
        exposureRelativeLayout.setExposureBindData(item)

        // 根据当前模式设置UI状态
        when(selectionMode) {
            1 -> { // 编辑模式
                helper.setGone(R.id.tvFindSimilar, false) // 显示搜相似
            }
            2 -> { // 选择模式
                helper.setGone(R.id.ivChooseDelete, false) // 显示选择框
            }
            else -> { // 不可编辑状态
                helper.setGone(R.id.tvFindSimilar, true) // 隐藏搜相似
                helper.setGone(R.id.ivChooseDelete, true) // 隐藏选择框
            }
        }

        // 设置选中状态
        if (selectedBooks?.contains(item) == true) {
            helper.getView<ImageView>(R.id.ivChooseDelete).setImageResource(R.drawable.icon_book_shelf_choosed)
        } else {
            helper.getView<ImageView>(R.id.ivChooseDelete).setImageResource(R.drawable.icon_book_shelf_no_choosed)
        }

        ImageLoader.with(context).load(item.cover).into(helper.getView(R.id.iv_cover))
        helper.setText(R.id.tv_title,  "${item.bookName}")
        
        // 显示状态标签
        helper.setGone(R.id.tv_updated, false)
        
        // 根据不同情况设置标签
        when {
            // 最高优先级：重新更新
            item.isReNewTag -> {
                // Checked first, so a book with both the renew and new-book flags shows the renew
                // label.
                helper.setText(R.id.tv_updated, io.legado.app.R.string.case_update_book)
                helper.getView<View>(R.id.tv_updated).setBackgroundColor(
                    ContextCompat.getColor(context, io.legado.app.R.color.color_F9543D)
                )
            }
            // 第二优先级：新书标记
            item.isNewBookMark -> {
                helper.setText(R.id.tv_updated, io.legado.app.R.string.case_new_book)
                helper.getView<View>(R.id.tv_updated).setBackgroundColor(
                    ContextCompat.getColor(context, io.legado.app.R.color.color_636BFF)
                )
            }
            // 第三优先级：无tag时显示连载状态
            TextUtils.isEmpty(item.tag) -> {
                // With no tag, the serial status is the fallback label. If that is empty too, this
                // branch hides tv_updated.
                if (!TextUtils.isEmpty(item.serialStatusName)) {
                    helper.setText(R.id.tv_updated, "${item.serialStatusName}")
                    helper.getView<View>(R.id.tv_updated).setBackgroundColor(
                        ContextCompat.getColor(context, io.legado.app.R.color.black40)
                    )
                } else {
                    // The label was made visible above, so this is the only path where a row ends
                    // up without a status label.
                    helper.setGone(R.id.tv_updated, true)
                }
            }
            else -> {
                // The background comes from the first matching substring in order. A tag
                // containing both 完结 and 热门 gets the black40 colour, because 完结 is tested first.
                helper.setText(R.id.tv_updated, "${item.tag}")
                item.tag?.let { tag->
                    when {
                        tag.contains("完结")   ->helper.getView<View>(R.id.tv_updated).setBackgroundColor(
                            ContextCompat.getColor(context, io.legado.app.R.color.black40)
                        )
                        tag.contains("连载")   ->helper.getView<View>(R.id.tv_updated).setBackgroundColor(
                            ContextCompat.getColor(context, io.legado.app.R.color.black40)
                        )
                        tag.contains("热门")   ->helper.getView<View>(R.id.tv_updated).setBackgroundColor(
                            ContextCompat.getColor(context, io.legado.app.R.color.color_F9543D)
                        )

                        else -> {
                            helper.getView<View>(R.id.tv_updated).setBackgroundColor(
                                ContextCompat.getColor(context, io.legado.app.R.color.color_636BFF)
                            )
                        }
                    }

                }


            }
        }
        // A null index counts as unread. For example, 12 gives "已读12章" and 0 gives "未读".
        val lastChapterIndex = item.lastChapterIndex ?: 0
        helper.setText(R.id.tv_readingProgress, if (lastChapterIndex == 0) "未读" else "已读${lastChapterIndex}章")


    }
    // 添加设置选中书籍的方法
    fun setSelectedBooks(list: ArrayList<BookBean>) {
        selectedBooks = list
    }

    /**
     * 1 shows the find-similar view and 2 shows the selection box. Any other value hides both.
     */
    fun setSelectionMode(mode: Int) {
        this.selectionMode = mode
    }




}
