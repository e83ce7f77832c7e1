/*
 * Binds a BookListenListBean to a listen-book card using only the first entry of item.rows. The
 * card shows the cover, title, description, listener count, label, up to three coloured tag chips,
 * and title and spacer views driven by the wrapper's showTitle and isLastView flags. The book's
 * bookTags array is rewritten in place: it is filled from twoCategoryName when empty and cut to
 * three entries. Later binds of the same BookBean therefore see the changed array. The click
 * handler casts getAdapter() to HomeListenMultipleAdapter to read its keyword, so this provider
 * must be registered with that adapter.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.refresh.util.BookNavigator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.flowlayout.FlowLayout
import com.zenvalor.base.widget.flowlayout.TagAdapter
import com.zenvalor.base.widget.flowlayout.TagFlowLayout
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.read.R
import com.zenvalor.read.bean.BookListenListBean
import com.zenvalor.read.ui.adapter.HomeListenMultipleAdapter
import java.util.Arrays
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.zenvalor.lib.imgloader.ImageLoader

class ListenBookProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<BookListenListBean>() {
    override fun convert(helper: BaseViewHolder, item: BookListenListBean) {
        // When showTitle is false, both the section title and the top spacer are hidden. The
        // bottom spacer shows only when isLastView is true.
        helper.setGone(R.id.recommendLikeTitle,!item.showTitle)
        helper.setGone(R.id.tvTopEmptyView,!item.showTitle)
        helper.setGone(R.id.tvBtEmptyView,!item.isLastView)

        // rows must be non-empty and hold a BookBean at index 0. Otherwise indexing throws, or the
        // cast throws.
        val book = item.rows[0] as BookBean

        ImageLoader.with(context)
            .load(book.cover)
            .scaleType(1)
            .into(helper.getView(R.id.iv_cover))

        if (!TextUtils.isEmpty(book.bookName)) {
            helper.setText(R.id.tv_title, "" + book.bookName)
        }
        if (!TextUtils.isEmpty(book.bookDesc)) {
            // The description is trimmed before display, so leading and trailing whitespace from
            // the data never shows.
            helper.setText(R.id.tv_describe, "" + book.bookDesc.trim())
        }

        // The count is shown as the raw listenNum string followed by the common_person_listen
        // resource text.
        if (!TextUtils.isEmpty(book.listenNum)) {
            helper.setText(
                io.legado.app.R.id.readcount,
                book.listenNum + context.getString(io.legado.app.R.string.common_person_listen)
            )
        }
        // An empty tag removes the label from layout (gone). A non-empty tag makes it visible
        // again for recycled holders.
        if (TextUtils.isEmpty(book.tag)) {
            helper.setGone(R.id.tv_book_label, true)
        } else {
            helper.setVisible(R.id.tv_book_label, true)
            helper.setText(R.id.tv_book_label, book.tag)
        }


        // 没有标签时用二级分类名代替
        if (book.bookTags == null || book.bookTags.isEmpty()) {
            if (!TextUtils.isEmpty(book.twoCategoryName)) {
                // Stored back on the book itself, so the fallback category also stays for later
                // binds and other users of this BookBean.
                book.bookTags = arrayOf(book.twoCategoryName)
            }
        }

        if (book.bookTags != null && book.bookTags.isNotEmpty()) {
            // Keeps only the first three tags. For example, five tags become tags 0, 1 and 2, so
            // the chip row is capped at three.
            if (book.bookTags.size > 3) {
                book.bookTags = Arrays.copyOf(book.bookTags, 3)
            }
            val set = book.bookTags.toList()
            // A fresh adapter is built for each bind. It creates one RoundTextView per tag string
            // and styles it by its position.
            val mAdapter: TagAdapter<String> = object : TagAdapter<String>(set) {
                override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                    val tv = RoundTextView(context)
                    val marginLayoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The right margin is 10dp converted to pixels, while the padding values below
                    // are raw pixels.
                    marginLayoutParams.rightMargin = TagFlowLayout.dip2px(context, 10f)
                    tv.layoutParams = marginLayoutParams
                    tv.cornerRadius = 3
                    tv.textSize = 10f
                    tv.setPadding(14, 8, 14, 8)
                    // Position 1 and position 2 each get their own colours. Position 0 falls into
                    // the else branch, so with at most three tags each chip is styled differently.
                    when (position) {
                        1 -> {
                            tv.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, com.zenvalor.base.R.color.color_FFF8E7
                                )
                            )
                            tv.setTextColor(Color.parseColor("#A17F5C"))

                        }

                        2 -> {
                            tv.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, com.zenvalor.base.R.color.color_F0FCE8
                                )
                            )
                            tv.setTextColor(Color.parseColor("#72836A"))

                        }

                        else -> {
                            tv.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, com.zenvalor.base.R.color.color_EAE9FF
                                )
                            )
                            tv.setTextColor(Color.parseColor("#7870FF"))

                        }
                    }
                    tv.text = t
                    return tv
                }
            }
            // Replacing the layout's adapter on every bind is what refreshes the chips when a
            // holder is recycled for another book.
            helper.getView<TagFlowLayout>(R.id.tagFlowLayout)?.adapter = mAdapter
            helper.setVisible(R.id.tagFlowLayout, true)
        } else {
            helper.setVisible(R.id.tagFlowLayout, false)
        }

        // Before opening the detail page, the click marks the book with listenCopyright = 1. It
        // then passes the book id, the adapter's keyword and the source label "畅听有声".
        helper.getView<View>(R.id.llListenList).setOnClickListener { view: View? ->
            book.listenCopyright = 1
            BookNavigator.openBookDetail(
                context, book.bookIdString,
                (getAdapter() as HomeListenMultipleAdapter).keyword, "畅听有声"
            )
        }
    }
}
