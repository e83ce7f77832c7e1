/*
 * Lists recommended books below a chapter in a vertical RecyclerView. Each constructor inflates
 * the binding, creates a RecommendLikeBookAdapter and routes item taps to BookNavigator.openBook
 * with fixed page labels. refreshRecommendBook replaces the adapter's list and reports one
 * exposure event per book. refreshUI picks colours from ReadBookConfig.styleSelect and pushes them
 * to the header text and the adapter; no constructor calls it, so the colours stay as the layout
 * defaults until it is called.
 */
package io.legado.app.ui.widget.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.base.BaseApplication
import io.legado.app.R
import io.legado.app.databinding.ReaderViewChapterRecommenBookBinding
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.ui.book.read.adapter.RecommendLikeBookAdapter
import java.util.ArrayList
import app.refresh.util.BookNavigator
import app.stats.event.EventTracker

/**
 * 推荐
 */
class ChapterRecommendLayout : RelativeLayout {

    private val binding: ReaderViewChapterRecommenBookBinding
    /**
     * Nullable in type, but set in every constructor before the click listener can fire, which the
     * !! in the listeners relies on.
     */
    private var mRecommendLikeBookAdapter: RecommendLikeBookAdapter? = null

    constructor(context: Context) : super(context) {


        binding = ReaderViewChapterRecommenBookBinding.inflate(LayoutInflater.from(context), this, true)

        mRecommendLikeBookAdapter = RecommendLikeBookAdapter()
        //书籍列表item
        mRecommendLikeBookAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mRecommendLikeBookAdapter!!.getItem(position)
            // A null item from getItem skips the navigation.
            if (item != null) {
                BookNavigator.openBook(context, item.bookIdString, "阅读页", "章尾推荐页")
            }
        }
        binding.rvRecommendBook.layoutManager = LinearLayoutManager(context)
        binding.rvRecommendBook.adapter = mRecommendLikeBookAdapter
    }


    /**
     * Takes colour resource ids. The header text gets the resolved colour, while the adapter
     * receives both ids unresolved.
     */
    private fun refreshButton(textColor: Int, adapterTextColor: Int) {


        ContextCompat.getColor(context, textColor).apply {
            binding.chapterVip.setTextColor(this)

        }

        mRecommendLikeBookAdapter?.refreshView(textColor, adapterTextColor)
    }

    /**
     * 刷新推荐书籍
     */
    fun refreshRecommendBook(recommendList: ArrayList<BookBean>) {
        // The list is handed over before tracking. An empty list clears the adapter and sends no
        // events, and a list of 5 sends 5 "exp_item_slyd" events; repeated books are reported once
        // per occurrence.
        mRecommendLikeBookAdapter?.setList(recommendList)
        var index = 0
        val length = recommendList.size
        while (index < length) {
            val bookBean = recommendList[index]
            // module_type comes from a string resource read through BaseApplication.instance
            // rather than this view's context.
            EventTracker.dispatch(
                context, "exp_item_slyd",
                EventTracker.newParams()
                    .put("page_name", "阅读页")
                    .put("item_id", bookBean.bookId)
                    .put("item_name", bookBean.bookName)
                    .put(
                        "module_type",
                        BaseApplication.instance.getString(R.string.read_su_reader_chapter_end)
                    )
                    .build()
            )
            ++index
        }

    }

    fun refreshUI() {
        // The night style uses 999999 for both the header and the adapter; every other style uses
        // 333333 for the header and 666666 for the adapter.
        if (ReadBookConfig.styleSelect == 4) {//夜间模式
            refreshButton(R.color.color_999999, R.color.color_999999)
        } else {
            refreshButton(R.color.color_333333, R.color.color_666666)
        }
    }

    /**
     * Same setup as the single-argument constructor, with the XML attributes passed to super.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ReaderViewChapterRecommenBookBinding.inflate(LayoutInflater.from(context), this, true)


        mRecommendLikeBookAdapter = RecommendLikeBookAdapter()
        //书籍列表item
        mRecommendLikeBookAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mRecommendLikeBookAdapter!!.getItem(position)
            if (item != null) {
                BookNavigator.openBook(context, item.bookIdString, "阅读页", "章尾推荐页")
            }
        }
        binding.rvRecommendBook.layoutManager = LinearLayoutManager(context)
        binding.rvRecommendBook.adapter = mRecommendLikeBookAdapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ReaderViewChapterRecommenBookBinding.inflate(LayoutInflater.from(context), this, true)

        mRecommendLikeBookAdapter = RecommendLikeBookAdapter()
        //书籍列表item
        mRecommendLikeBookAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mRecommendLikeBookAdapter!!.getItem(position)
            if (item != null) {
                BookNavigator.openBook(context, item.bookIdString, "阅读页", "章尾推荐页")
            }
        }
        binding.rvRecommendBook.layoutManager = LinearLayoutManager(context)
        binding.rvRecommendBook.adapter = mRecommendLikeBookAdapter
    }

}
