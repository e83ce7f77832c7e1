/*
 * Owns the visible page and decides what each touch means. A long press selects a paragraph, and a
 * horizontal swipe past the touch slop turns a page through PageDelegate. A tap is tested first
 * against comment bubbles and then by screen third. As the DataSource for its TextPageFactory, it
 * serves ReadBook's laid-out chapters and withholds them until the host reports that
 * initialisation has finished. upContent redraws the current page from the factory.
 */
package io.legado.app.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import io.legado.app.model.ReadBook
import io.legado.app.ui.book.read.page.api.DataSource
import io.legado.app.ui.book.read.page.delegate.PageDelegate
import io.legado.app.ui.book.read.page.entities.PageDirection
import io.legado.app.ui.book.read.page.entities.TextChapter
import io.legado.app.ui.book.read.page.provider.TextPageFactory
import kotlin.math.abs

/**
 * The reading surface: shows the current page and turns pages on taps (left third back, right
 * third forward, middle opens the menu; a paragraph's comment bubble opens its comments) and swipes.
 */
class ReadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DataSource {

    val callBack: CallBack get() = context as CallBack

    var pageFactory: TextPageFactory = TextPageFactory(this)
    var pageDelegate: PageDelegate? = PageDelegate(this)

    val curPage by lazy { PageView(context) }

    /**
     * Kept squared so it compares with dx*dx + dy*dy without a square root; a slop of 8 px gives
     * 64.
     */
    private val slopSquare by lazy { ViewConfiguration.get(context).scaledTouchSlop.let { it * it } }
    private var startX = 0f
    private var startY = 0f

    /** A long press selected a paragraph: the lift turns no page, the next tap ends the selection. */
    private var longPressed = false
    /**
     * True while a paragraph is highlighted; no new long press is scheduled until a tap clears it.
     */
    private var selecting = false
    private val longPress = Runnable {
        longPressed = true
        // selectParagraph returns false over an empty area, which leaves selecting false.
        selecting = curPage.binding.contentTextView.selectParagraph(startY)
    }

    init {
        addView(curPage)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                longPressed = false
                if (!selecting) postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - startX
                val dy = event.y - startY
                // Moving past the slop cancels the pending long press, so a swipe never selects.
                if (dx * dx + dy * dy > slopSquare) removeCallbacks(longPress)
            }
            MotionEvent.ACTION_CANCEL -> removeCallbacks(longPress)
            MotionEvent.ACTION_UP -> {
                removeCallbacks(longPress)
                val dx = event.x - startX
                val dy = event.y - startY
                // The lift that ends a long press only resets the flag; the selection stays for
                // the host's menu.
                if (longPressed) {
                    longPressed = false
                } else if (selecting) {
                    cancelSelect()
                } else if (dx * dx + dy * dy > slopSquare && abs(dx) > abs(dy)) {
                    // 横向滑动翻页
                    pageDelegate?.keyTurnPage(if (dx < 0) PageDirection.NEXT else PageDirection.PREV)
                } else {
                    onSingleTap(event.x, event.y)
                }
            }
        }
        // Every event is consumed, so this view receives the whole gesture from down to up.
        return true
    }

    private fun onSingleTap(x: Float, y: Float) {
        when {
            curPage.binding.contentTextView.commentParagraph(x, y) -> {}
            // For example, with width 1080 an x below 360 goes back, an x above 720 goes forward,
            // and anything between opens the menu.
            x < width / 3f -> pageDelegate?.keyTurnPage(PageDirection.PREV)
            x > width * 2 / 3f -> pageDelegate?.keyTurnPage(PageDirection.NEXT)
            else -> callBack.showActionMenu()
        }
    }

    fun upStyle() {
        curPage.upStyle()
    }

    override val pageIndex: Int get() = ReadBook.durPageIndex

    /**
     * Chapters are withheld until the host has finished initialising, so the factory sees none
     * before then.
     */
    override val currentChapter: TextChapter?
        get() = if (callBack.isInitFinish()) ReadBook.textChapter(0) else null

    override val nextChapter: TextChapter?
        get() = if (callBack.isInitFinish()) ReadBook.textChapter(1) else null

    override val prevChapter: TextChapter?
        get() = if (callBack.isInitFinish()) ReadBook.textChapter(-1) else null

    /**
     * A next chapter exists while durChapterIndex is below chapterSize, and a previous one while
     * it is above 1.
     */
    override fun hasNextChapter(): Boolean = ReadBook.durChapterIndex < ReadBook.chapterSize

    override fun hasPrevChapter(): Boolean = ReadBook.durChapterIndex > 1

    /**
     * Shows the page at the reading position again (after a turn or a chapter finished loading).
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean) {
        if (relativePosition == 0) {
            // The current page's lines are about to be replaced, so an open selection is closed
            // first.
            if (selecting) cancelSelect()
            // Only the current page is shown here; calls for neighbouring chapters only restart
            // the screen-off timer.
            curPage.setContent(pageFactory.curPage, 0)
        }
        callBack.screenOffTimerStart()
    }

    fun cancelSelect() {
        selecting = false
        curPage.binding.contentTextView.cancelSelect()
    }

    fun onDestroy() {
        pageDelegate?.onDestroy()
    }

    interface CallBack {
        fun isInitFinish(): Boolean
        fun showActionMenu()
        fun screenOffTimerStart()
        fun noMorePage(direction: PageDirection)
        fun onReadViewSizeChanged()
    }
}
