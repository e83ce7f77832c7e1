/*
 * Fills one screen from a TextPage: the header title, the footer page number and read percentage,
 * the text, and overlays chosen by the page's viewType and isPay. Every overlay is shown or hidden
 * on each setContent. The recommendation list and the unlock panel are bound again only when their
 * source changes, so showing the same page again stays cheap. upStyle pushes the current
 * background, text colour and style index into every child, and needs calling after ReadBookConfig
 * changes.
 */
package io.legado.app.ui.book.read.page

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvalor.base.info.BookBean
import io.legado.app.databinding.ReaderViewBookPageBinding
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.model.ReadBook
import io.legado.app.ui.book.read.page.entities.TextPage
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.ui.widget.layouts.ChapterEndCommentLayout
import io.legado.app.ui.widget.layouts.ChapterRecommendLayout
import io.legado.app.utils.gone
import io.legado.app.utils.visible

/**
 * One page on screen: the header (chapter title), the text, the footer (page number and progress)
 * and, for a chapter the user has not unlocked, the unlock panel instead of the text; the book's
 * cover and the recommended books page in place of the text; a chapter's last page ends with its
 * comment block.
 */
class PageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = ReaderViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The chapter the unlock panel was last bound to; it is null while a non-paid page shows.
     */
    private var unlockChapterId: String? = null

    /** The recommended books page (viewType 4) after a chapter, between the header and the footer. */
    private val recommendLayout = ChapterRecommendLayout(context)
    private var recommendList: ArrayList<BookBean>? = null

    init {
        // Zero size with all four constraints makes the layout fill the space between header and
        // footer; it starts hidden until a recommend page shows.
        binding.vwRoot.addView(recommendLayout, ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = binding.vwRoot.id
            endToEnd = binding.vwRoot.id
            topToBottom = binding.llHeader.id
            bottomToTop = binding.llFooter.id
        })
        recommendLayout.gone()
        upStyle()
    }

    fun upStyle() {
        // The style's background drawable wins; without one, its plain colour is used.
        binding.vwBg.background = ReadBookConfig.getBgDrawable() ?: ColorDrawable(ReadBookConfig.getBgColor())
        val textColor = ReadBookConfig.getTextColor()
        listOf(
            binding.tvHeaderLeft, binding.tvHeaderMiddle, binding.tvHeaderRight,
            binding.tvFooterLeft, binding.tvFooterMiddle, binding.tvFooterRight
        ).forEach { it.setTextColor(textColor) }
        binding.chapterUnlockLayout.refreshBg(ReadBookConfig.styleSelect)
        binding.coverView.refreshUI(ReadBookConfig.styleSelect)
        recommendLayout.refreshUI()
    }

    /**
     * Shows a page. relativePosition says which chapter it belongs to (-1, 0, 1) for the unlock
     * panel's request.
     */
    fun setContent(textPage: TextPage, relativePosition: Int = 0) {
        binding.tvHeaderLeft.text = textPage.title
        if (textPage.pageSize > 0) {
            // The index is 0-based: index 2 of 10 pages shows 3/10, and a page without a size
            // shows nothing.
            binding.tvFooterRight.text = "${textPage.index + 1}/${textPage.pageSize}"
        } else {
            binding.tvFooterRight.text = ""
        }
        binding.tvFooterLeft.text = ReadBook.readPercent
        binding.contentTextView.setContent(textPage)
        if (textPage.viewType == TextPage.VIEW_TYPE_COVER) {
            binding.coverView.visible()
            binding.coverView.initData()
        } else {
            binding.coverView.gone()
        }
        if (textPage.viewType == TextPage.VIEW_TYPE_RECOMMEND) {
            recommendLayout.visible()
            // Compared by identity, so the list is bound again only when a different list object
            // arrives.
            if (recommendList !== textPage.recommendBookList) {
                recommendList = textPage.recommendBookList
                recommendLayout.refreshRecommendBook(recommendList!!)
            }
        } else {
            recommendLayout.gone()
        }
        upChapterEnd(textPage)
        if (textPage.isPay) {
            binding.chapterUnlockLayout.visible()
            // The panel is bound only when the chapter differs from the one last shown.
            if (unlockChapterId != textPage.bookChapterId) {
                unlockChapterId = textPage.bookChapterId
                binding.chapterUnlockLayout.setChapterId(textPage.bookChapterId, textPage.chapterIndex, relativePosition)
            }
        } else {
            // Cleared so that coming back to the same paid chapter later binds the panel again.
            unlockChapterId = null
            binding.chapterUnlockLayout.gone()
        }
    }

    val textPage: TextPage
        get() = binding.contentTextView.textPage

    private val chapterEnd by lazy { ChapterEndCommentLayout(context).also { binding.commentLayout.addView(it) } }

    /** Under the last text of a chapter (its last text page): the chapter's comment block, from its chapter info. */
    private fun upChapterEnd(textPage: TextPage) {
        // The block appears only on the last page of a readable text chapter; cover, recommend and
        // paid pages hide it.
        val end = textPage.viewType == TextPage.VIEW_TYPE_TEXT && !textPage.isPay && textPage.index == textPage.pageSize - 1
        binding.commentLayout.visibility = if (end) VISIBLE else GONE
        if (!end) return
        chapterEnd.layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // The top margin puts the block just under the page's text: paddingTop plus the
            // laid-out height, which is 0 on the empty page ChapterProvider adds for the block
            // alone.
            setMargins(ChapterProvider.paddingLeft, ChapterProvider.paddingTop + textPage.height.toInt(), ChapterProvider.paddingRight, 0)
        }
        chapterEnd.refreshUI()
        chapterEnd.upView(textPage.bookChapterId)
    }
}
