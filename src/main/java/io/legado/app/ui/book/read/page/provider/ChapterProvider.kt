/*
 * Holds the page geometry and paints for the whole reader, and turns a chapter's paragraphs into
 * TextPages. upStyle rebuilds the paints and line heights from ReadBookConfig, and upViewSize
 * records the view size; both refresh the paddings and the visible area. Chapters must be laid out
 * again after either call, since existing pages keep their old positions. getTextChapter lays out
 * the title and each paragraph through layoutParagraph, which breaks text with breakLines and
 * starts a new page when a line would pass visibleHeight.
 */
package io.legado.app.ui.book.read.page.provider

import android.graphics.Typeface
import android.text.TextPaint
import io.legado.app.data.entities.BookChapter
import io.legado.app.help.config.AppConfig
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.model.ReadBook
import io.legado.app.ui.book.read.page.entities.TextChapter
import io.legado.app.ui.book.read.page.entities.TextChar
import io.legado.app.ui.book.read.page.entities.TextLine
import io.legado.app.ui.book.read.page.entities.TextPage
import io.legado.app.utils.dpToPx
import io.legado.app.utils.spToPx
import java.io.File

/**
 * Lays a chapter's text out into pages for the current view size and reading settings.
 * A line is as high as the text size times the line spacing; paragraphs are broken into lines by
 * the measured width of their characters.
 */
object ChapterProvider {
    var viewWidth = 0
        private set
    var viewHeight = 0
        private set
    var paddingLeft = 0
        private set
    var paddingTop = 0
        private set
    var paddingRight = 0
        private set
    var paddingBottom = 0
        private set
    var visibleWidth = 0
        private set
    var visibleHeight = 0
        private set
    val visibleRight get() = paddingLeft + visibleWidth
    val visibleBottom get() = paddingTop + visibleHeight

    var typeface: Typeface = Typeface.DEFAULT
        private set
    var titlePaint: TextPaint = TextPaint()
    var contentPaint: TextPaint = TextPaint()

    /**
     * Line heights are in pixels and already include the spacing, so consecutive lines need no
     * extra gap.
     */
    private var lineHeight = 0f
    private var titleLineHeight = 0f
    private var paragraphSpacing = 0f

    /** The room (dp) kept under a chapter's last text for its comment block (ChapterEndCommentLayout). */
    const val CHAPTER_END_HEIGHT = 150

    init {
        upStyle()
    }

    /**
     * Reads font, size, colour and spacing from ReadBookConfig.
     */
    fun upStyle() {
        typeface = getTypeface(ReadBookConfig.textFont)
        // The title size adds titleSize to the body size before conversion; for example, body 18
        // and title 4 give a 22 sp title.
        val textSize = ReadBookConfig.textSize.spToPx()
        val titleSize = (ReadBookConfig.textSize + ReadBookConfig.titleSize).spToPx()
        contentPaint = TextPaint().apply {
            color = ReadBookConfig.getTextColor()
            this.typeface = this@ChapterProvider.typeface
            this.textSize = textSize
            isAntiAlias = true
        }
        titlePaint = TextPaint().apply {
            color = ReadBookConfig.getTextColor()
            this.typeface = Typeface.create(this@ChapterProvider.typeface, Typeface.BOLD)
            this.textSize = titleSize
            isAntiAlias = true
        }
        // lineSpacingExtra is stored in tenths, so 15 gives 1.5. A 54 px text size then gets 81 px
        // lines, and paragraphSpacing 2 adds 16.2 px after each paragraph.
        val spacing = ReadBookConfig.lineSpacingExtra / 10f
        lineHeight = textSize * spacing
        titleLineHeight = titleSize * spacing
        paragraphSpacing = lineHeight * ReadBookConfig.paragraphSpacing / 10f
        upLayout()
    }

    private fun getTypeface(fontPath: String): Typeface {
        if (fontPath.isNotEmpty() && File(fontPath).exists()) {
            // A file that fails to load falls through to the system choice below, just like a
            // missing file.
            kotlin.runCatching { return Typeface.createFromFile(fontPath) }
        }
        return when (AppConfig.systemTypefaces) {
            1 -> Typeface.SERIF
            2 -> Typeface.MONOSPACE
            else -> Typeface.SANS_SERIF
        }
    }

    /**
     * Sets the size of the view the pages are drawn in; true when it changed.
     */
    fun upViewSize(width: Int, height: Int): Boolean {
        // A zero or negative size, as before the view is laid out, is ignored and reported as
        // unchanged.
        if (width > 0 && height > 0 && (width != viewWidth || height != viewHeight)) {
            viewWidth = width
            viewHeight = height
            upLayout()
            return true
        }
        return false
    }

    private fun upLayout() {
        paddingLeft = ReadBookConfig.paddingLeft.dpToPx()
        paddingTop = ReadBookConfig.paddingTop.dpToPx()
        paddingRight = ReadBookConfig.paddingRight.dpToPx()
        paddingBottom = ReadBookConfig.paddingBottom.dpToPx()
        // For example, a 1080 px width with 16 dp side paddings at 3x density leaves 1080 - 48 -
        // 48 = 984; paddings wider than the view give 0.
        visibleWidth = (viewWidth - paddingLeft - paddingRight).coerceAtLeast(0)
        visibleHeight = (viewHeight - paddingTop - paddingBottom).coerceAtLeast(0)
    }

    /**
     * Lays out the title and the paragraphs of one chapter. A paid chapter the user cannot read
     * gets a single page (isPay) with only its title. The first chapter starts with the cover page.
     */
    fun getTextChapter(
        bookChapter: BookChapter,
        displayTitle: String,
        contents: List<String>,
        chapterSize: Int,
    ): TextChapter {
        // A locked chapter gets only its title, so its single page carries isPay and the unlock
        // panel covers it.
        val locked = bookChapter.isLocked()
        val pages = arrayListOf<TextPage>()
        var page = TextPage()
        var durY = 0f
        // newPage closes the current page, whose height is the larger of the y reached and the
        // last line's bottom less paddingTop; the next page starts at y 0.
        fun newPage() {
            page.height = maxOf(durY, (page.textLines.lastOrNull()?.lineBottom ?: 0f) - paddingTop)
            pages.add(page)
            page = TextPage()
            durY = 0f
        }
        // 标题
        durY = layoutParagraph(displayTitle, titlePaint, titleLineHeight, true, durY, 0, ::newPage) { page }
        durY += paragraphSpacing * 2
        if (!locked) {
            val indent = ReadBookConfig.getParagraphIndent()
            // 段落从 1 数起（段评的 chapterIndex），空段不计
            contents.map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, text ->
                durY = layoutParagraph(indent + text, contentPaint, lineHeight, false, durY, i + 1, ::newPage) { page }
                durY += paragraphSpacing
            }
        }
        // 章末评论块在最后一页正文之下，放不下时另起一页
        val endPage = !locked && durY + CHAPTER_END_HEIGHT.dpToPx() > visibleHeight
        if (endPage) newPage()
        // The last page is kept when it has lines, when no page exists yet, or as the empty page
        // for the comment block. In that last case its height is 0, so the block starts at the
        // top.
        if (page.textLines.isNotEmpty() || pages.isEmpty() || endPage) {
            page.height = durY
            pages.add(page)
        }
        // 第一章前是书的封面页；它以书名为文字，阅读位置才能停在它上面
        if (bookChapter.no == 1) pages.add(0, TextPage(viewType = TextPage.VIEW_TYPE_COVER))
        pages.forEachIndexed { index, textPage ->
            textPage.index = index
            textPage.pageSize = pages.size
            textPage.chapterIndex = bookChapter.no
            textPage.chapterSize = chapterSize
            textPage.title = displayTitle
            textPage.bookChapterId = bookChapter.id
            textPage.isVip = bookChapter.vip
            textPage.isPay = locked
            textPage.isVolume = bookChapter.isVolume
            textPage.deblokingType = bookChapter.deblokingType
            // Text pages get their lines' text with a newline after each paragraph end; charSize
            // and the reading offsets count exactly this.
            textPage.text = if (textPage.viewType == TextPage.VIEW_TYPE_COVER) "${ReadBook.book?.bookName}\n"
                else textPage.textLines.joinToString("") { it.text + if (it.isParagraphEnd) "\n" else "" }
        }
        return TextChapter(
            bookChapter.no, displayTitle, bookChapter.id, pages, chapterSize,
            bookChapter.vip, locked
        )
    }

    /**
     * Breaks one paragraph into lines that fit visibleWidth and puts them on pages, starting a new
     * page when the next line would pass visibleHeight. Returns the y after the paragraph.
     */
    private fun layoutParagraph(
        text: String,
        paint: TextPaint,
        lineHeight: Float,
        isTitle: Boolean,
        startY: Float,
        paragraphNum: Int,
        newPage: () -> Unit,
        curPage: () -> TextPage,
    ): Float {
        var durY = startY
        val lines = breakLines(text, paint)
        lines.forEachIndexed { i, (lineText, widths) ->
            if (durY + lineHeight > visibleHeight && curPage().textLines.isNotEmpty()) {
                newPage()
                durY = 0f
            }
            val textLine = TextLine(text = lineText, isTitle = isTitle, paragraphNum = paragraphNum)
            var x = paddingLeft.toFloat()
            lineText.forEachIndexed { index, c ->
                val end = x + widths[index]
                textLine.textChars.add(TextChar(c.toString(), x, end))
                x = end
            }
            textLine.lineTop = paddingTop + durY
            textLine.lineBottom = textLine.lineTop + lineHeight
            // 文字在行内垂直居中
            textLine.lineBase = textLine.lineBottom - (lineHeight - paint.textSize) / 2 - paint.descent()
            textLine.isParagraphEnd = i == lines.lastIndex
            curPage().textLines.add(textLine)
            durY += lineHeight
        }
        return durY
    }

    private fun breakLines(text: String, paint: TextPaint): List<Pair<String, FloatArray>> {
        val result = arrayListOf<Pair<String, FloatArray>>()
        // At least 1 px, so a zero visible width still yields lines of one character each.
        val maxWidth = visibleWidth.toFloat().coerceAtLeast(1f)
        var start = 0
        while (start < text.length) {
            var width = 0f
            var end = start
            val widths = arrayListOf<Float>()
            while (end < text.length) {
                val w = paint.measureText(text, end, end + 1)
                // end > start keeps at least one character per line, even when that character
                // alone is wider than maxWidth, so the loop always moves forward.
                if (width + w > maxWidth && end > start) break
                width += w
                widths.add(w)
                end++
            }
            // The widths travel with the line text so layoutParagraph can place characters without
            // measuring again; empty text yields no lines.
            result.add(text.substring(start, end) to widths.toFloatArray())
            start = end
        }
        return result
    }
}
