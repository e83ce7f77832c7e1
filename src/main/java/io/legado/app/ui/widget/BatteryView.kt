/*
 * A text view that, while isBattery is set, strokes a battery body around its text and fills a
 * small terminal at the right, both in the current text colour; setBattery supplies the number
 * shown inside.
 */
package io.legado.app.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view for the reader's header and footer that can also draw a battery outline with the
 * level written inside.
 */
class BatteryView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val batteryPaint = Paint().apply {
        strokeWidth = 1f
        isAntiAlias = true
    }
    private val outFrame = Rect()
    private val polar = Rect()
    var isBattery = false
        set(value) {
            field = value
            // The uneven padding keeps the text inside the outline and clear of the terminal drawn
            // at the right edge.
            if (value) setPadding(4, 0, 6, 0) else setPadding(0, 0, 0, 0)
            invalidate()
        }

    fun setBattery(battery: Int) {
        text = battery.toString()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isBattery) return
        batteryPaint.color = currentTextColor
        batteryPaint.style = Paint.Style.STROKE
        // The body stops 3 px short of the right edge, which leaves room for the terminal, 2 px
        // wide.
        outFrame.set(1, 1, width - 3, height - 1)
        canvas.drawRect(outFrame, batteryPaint)
        batteryPaint.style = Paint.Style.FILL
        // The terminal covers the middle third of the height: for a view 30 px tall, rows 10 to
        // 20.
        polar.set(outFrame.right, height / 3, outFrame.right + 2, height * 2 / 3)
        canvas.drawRect(polar, batteryPaint)
    }
}
