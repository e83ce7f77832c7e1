/*
 * Binds a book search result: cover, title, author, category and description. Each text view
 * highlights the current keyword through setSignText. The row also shows a read count, a score and
 * a listen icon, and a tap opens the book detail. keyword starts empty and is changed through
 * setSearchKey, and only rows bound after that call show the new highlight.
 */
package app.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.refresh.util.BookNavigator
import app.refresh.util.UrlChecker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchResultBean
import com.zenvalor.read.widget.SignKeyWordTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.zenvalor.lib.imgloader.ImageLoader

class SearchBookProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<SearchResultBean>() {
    var keyword: String = ""

    override fun convert(helper: BaseViewHolder, item: SearchResultBean) {
        val book: SearchResultBean.BookBean = item.bookBean

        ImageLoader.with(context).load(book.cover).roundedCorners(3).scaleType(1)
            .into(helper.getView(R.id.imageIv))

        // A null bookName becomes an empty title, so the text view never receives null.
        val mTitle = if (book.bookName != null) book.bookName else ""
        val titleTv = helper.getView<SignKeyWordTextView>(R.id.tv_title)
        val authorTv = helper.getView<SignKeyWordTextView>(R.id.tv_author)
        val categoryTv = helper.getView<SignKeyWordTextView>(R.id.tv_category)
        val read_tv = helper.getView<TextView>(R.id.tv_read_count)
        val score_tv = helper.getView<TextView>(R.id.score_tv)
        categoryTv.text = book.twoCategoryName ?: ""
        categoryTv.setSignText(keyword)
        titleTv.text = mTitle
        titleTv.setSignText(keyword)
        authorTv.text = "" + book.author
        authorTv.setSignText(keyword)



        val bookDescTv = helper.getView<SignKeyWordTextView>(R.id.bookDesc)
        bookDescTv.text = book.bookDesc
        bookDescTv.setSignText(keyword)
        // readCount is turned into a string before the emptiness check. When the check fails, the
        // row shows "已有N人读过"; for example, 120 gives "已有120人读过".
        if (UrlChecker.isEmptyOrNull(book.readCount.toString())) {
            read_tv.visibility = View.GONE
        } else {
            read_tv.visibility = View.VISIBLE
            read_tv.text = "已有" + book.readCount + "人读过"
        }

        // When the score check reports empty, a fixed "9.0分" is shown. Otherwise the score's text
        // is followed by "分".
        if (UrlChecker.isEmptyOrNullIgnoreCase(book.score)) {
            score_tv.text = "9.0分"
        } else {
            score_tv.text = book.score.toString() + "分"
        }

        // The detail page gets the book id as a string and the source label "搜索页".
        helper.getView<RelativeLayout>(R.id.book_rlt).setOnClickListener { v: View? ->
            BookNavigator.openBookDetail(context, item.bookBean.bookId.toString(), "搜索页")
        }

        // The listen icon is hidden only when listenCopyright is 0. Any other value shows it.
        helper.setGone(
            R.id.listen_img, item.bookBean.listenCopyright == 0
        )

    }

    fun setSearchKey(key: String) {
        keyword = key
    }
}
