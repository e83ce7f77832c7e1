/*
 * Paints one TextPage at the positions ChapterProvider already computed, so drawing needs no
 * measuring; a page with text but no lines is drawn as centred message lines instead. It also
 * keeps the long-press paragraph selection, stored as selected flags on the page's characters. It
 * draws the comment bubbles after paragraph ends, rebuilding their rectangles from the same
 * geometry both for drawing and for hit tests. Touches arrive in ReadView's coordinates and are
 * shifted by this view's offset inside it. Selection ends and bubble taps are reported to the
 * hosting context's CallBack.
 */
package io.legado.app.ui.book.read.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import io.legado.app.data.entities.ParagraphVoList
import io.legado.app.model.ReadBook
import io.legado.app.ui.book.read.page.entities.TextLine
import io.legado.app.ui.book.read.page.entities.TextPage
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.ui.book.read.page.provider.TextPageFactory
import io.legado.app.utils.dpToPx

/**
 * Draws one laid-out page: each line's characters at the positions ChapterProvider gave them.
 */
class ContentTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    constructor(context: Context) : this(context, null)

    var textPage: TextPage = TextPage()
        private set

    private var commentLayout: RelativeLayout? = null

    fun setContent(textPage: TextPage) {
        this.textPage = textPage
        // Redraws on every call, even when the same page object is set again.
        invalidate()
    }

    fun setContent(commentLayout: RelativeLayout, textPage: TextPage) {
        this.commentLayout = commentLayout
        setContent(textPage)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // upViewSize is true only for a new, non-zero size; the host then lays the chapters out
        // again for the new area.
        if (ChapterProvider.upViewSize(w, h)) {
            (context as? ReadView.CallBack)?.onReadViewSizeChanged()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (textPage.textLines.isEmpty() && textPage.text.isNotEmpty()) {
            // 提示信息（加载中/出错）居中显示
            val paint = ChapterProvider.contentPaint
            val y = height / 2f
            textPage.text.split("\n").forEachIndexed { i, line ->
                val x = (width - paint.measureText(line)) / 2
                // Lines start at the vertical middle, each 1.5 text sizes below the one before; a
                // line wider than the view starts at x 0.
                canvas.drawText(line, x.coerceAtLeast(0f), y + i * paint.textSize * 1.5f, paint)
            }
            return
        }
        textPage.textLines.forEach { line ->
            val paint = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
            line.textChars.forEach { char ->
                if (char.selected) canvas.drawRect(char.start, line.lineTop, char.end, line.lineBottom, selectedPaint)
                canvas.drawText(char.charData, char.start, line.lineBase, paint)
            }
            // The count is looked up once per line and handed to commentBubble, which would
            // otherwise look it up again.
            val count = commentCount(line)
            commentBubble(line, count)?.let {
                // A corner radius of half the height rounds the ends into a pill; the count's
                // baseline is a third of its text size below the centre, so the digits sit roughly
                // in the middle.
                canvas.drawRoundRect(it, it.height() / 2, it.height() / 2, bubblePaint)
                canvas.drawText("$count", it.centerX(), it.centerY() + bubbleTextPaint.textSize / 3, bubbleTextPaint)
            }
        }
    }

    private val selectedPaint by lazy { Paint().apply { color = 0x55BD821C } }

    /** The selected text (a paragraph a long press chose), empty when none. */
    val selectedText: String
        get() = textPage.textLines.joinToString("") { line -> line.textChars.filter { it.selected }.joinToString("") { it.charData } }

    /**
     * A long press at readViewY (ReadView's coordinates) selects the paragraph under it on this
     * page; the reader gets the selection's ends, in ReadView's coordinates, for its cursors and
     * action menu. False when no text is there.
     */
    fun selectParagraph(readViewY: Float): Boolean {
        // Lines keep coordinates inside this view, so the press is shifted by this view's offset
        // in ReadView, and the reported ends are shifted back.
        val (dx, dy) = offsetInReadView()
        val lines = textPage.textLines
        // Title lines and empty lines cannot be selected.
        val at = lines.indexOfFirst { !it.isTitle && it.charSize > 0 && readViewY - dy in it.lineTop..it.lineBottom }
        if (at < 0) return false
        var first = at
        while (first > 0 && !lines[first - 1].isParagraphEnd && !lines[first - 1].isTitle) first--
        var last = at
        while (last < lines.lastIndex && !lines[last].isParagraphEnd) last++
        for (i in first..last) lines[i].textChars.forEach { it.selected = true }
        invalidate()
        // The hosting context must implement CallBack here; the start gets the first line's bottom
        // and top for its cursor, and the end gets the last line's bottom.
        val callBack = context as CallBack
        callBack.upSelectedStart(lines[first].textChars.first().start + dx, lines[first].lineBottom + dy, lines[first].lineTop + dy)
        callBack.upSelectedEnd(lines[last].textChars.last().end + dx, lines[last].lineBottom + dy)
        return true
    }

    fun cancelSelect() {
        textPage.textLines.forEach { line -> line.textChars.forEach { it.selected = false } }
        invalidate()
        (context as CallBack).onCancelSelect()
    }

    /** This view's place in ReadView's coordinates. */
    private fun offsetInReadView(): Pair<Float, Float> {
        // Sums left and top up the parent chain; this view must sit inside a ReadView, since the
        // walk stops only there.
        var dx = 0f
        var dy = 0f
        var view: View = this
        while (view !is ReadView) {
            dx += view.left
            dy += view.top
            view = view.parent as View
        }
        return dx to dy
    }

    /** The selected paragraph's number (from 1), 0 when none. */
    val selectedParagraph: Int
        get() = textPage.textLines.firstOrNull { line -> line.textChars.any { it.selected } }?.paragraphNum ?: 0

    /** How many comments the paragraph that this line ends has (the chapter info's paragraphVoList); 0 for other lines. */
    private fun commentCount(line: TextLine): Int {
        // Counts belong to the line that ends a paragraph, because the bubble is drawn after that
        // line's last character.
        if (line.isTitle || !line.isParagraphEnd || line.textChars.isEmpty()) return 0
        // Counts come from ReadBook.chapterInfo under the page's bookChapterId, and are 0 when
        // ParagraphVoList.have finds no entry for the paragraph number.
        val list = ReadBook.chapterInfo[textPage.bookChapterId]?.paragraphVoList
        return ParagraphVoList.have(line.paragraphNum, list)?.commentCount ?: 0
    }

    /** The bubble after a paragraph's last character that shows its comment count, null without comments. */
    private fun commentBubble(line: TextLine, count: Int = commentCount(line)): RectF? {
        if (count <= 0) return null
        // For example, at 3x density the bubble is the text width plus 24 px wide and the text
        // size plus 12 px high. Left is clamped to width - w, so the bubble never passes the
        // view's right edge, and its bottom sits on the baseline.
        val w = bubbleTextPaint.measureText("$count") + 8.dpToPx()
        val left = (line.textChars.last().end + 2.dpToPx()).coerceAtMost(width - w)
        val h = bubbleTextPaint.textSize + 4.dpToPx()
        return RectF(left, line.lineBase - h, left + w, line.lineBase)
    }

    private val bubblePaint by lazy { Paint().apply { color = 0x22BD821C; isAntiAlias = true } }
    private val bubbleTextPaint by lazy {
        Paint(ChapterProvider.contentPaint).apply { textSize = 10f.dpToPx(); textAlign = Paint.Align.CENTER; color = 0xFFBD821C.toInt() }
    }

    /**
     * A tap at (readViewX, readViewY) on a paragraph's comment bubble opens that paragraph's comments; false when
     * no bubble is there.
     */
    fun commentParagraph(readViewX: Float, readViewY: Float): Boolean {
        val (dx, dy) = offsetInReadView()
        // The tap is shifted into this view's space and tested against each line's bubble; the
        // first hit wins.
        val line = textPage.textLines.firstOrNull { commentBubble(it)?.contains(readViewX - dx, readViewY - dy) == true }
        line ?: return false
        (context as CallBack).showParagraphComments(line.paragraphNum, 0)
        return true
    }

    /**
     * Implemented by the hosting activity; the selection and comment methods default to doing
     * nothing.
     */
    interface CallBack {
        val headerHeight: Int
        val pageFactory: TextPageFactory
        val isScroll: Boolean
        fun isInitFinish(): Boolean
        fun upSelectedStart(x: Float, y: Float, top: Float) {}
        fun upSelectedEnd(x: Float, y: Float) {}
        fun onCancelSelect() {}
        fun onSelectLineIndex(select: Int) {}
        /** The comments of paragraph paragraphNum of the page's chapter; what is posted there carries commentType. */
        fun showParagraphComments(paragraphNum: Int, commentType: Int) {}
    }
}
