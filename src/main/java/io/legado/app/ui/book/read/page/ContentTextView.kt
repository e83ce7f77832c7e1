package io.legado.app.ui.book.read.page

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import io.legado.app.ui.book.read.page.entities.TextPage
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.ui.book.read.page.provider.TextPageFactory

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
        invalidate()
    }

    fun setContent(commentLayout: RelativeLayout, textPage: TextPage) {
        this.commentLayout = commentLayout
        setContent(textPage)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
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
                canvas.drawText(line, x.coerceAtLeast(0f), y + i * paint.textSize * 1.5f, paint)
            }
            return
        }
        textPage.textLines.forEach { line ->
            val paint = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
            line.textChars.forEach { char ->
                canvas.drawText(char.charData, char.start, line.lineBase, paint)
            }
        }
    }

    interface CallBack {
        val headerHeight: Int
        val pageFactory: TextPageFactory
        val isScroll: Boolean
        fun isInitFinish(): Boolean
        fun upSelectedStart(action: Float, action1: Float, action2: Float) {}
        fun upSelectedEnd(action: Float, action1: Float) {}
        fun onCancelSelect() {}
        fun onSelectLineIndex(select: Int) {}
    }
}
