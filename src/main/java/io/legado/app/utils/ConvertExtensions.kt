/*
 * Converts dp and sp to pixels with the system display metrics, not the metrics of any one
 * context; the Int dp form truncates, so 3 dp at density 1.5 gives 4.
 */
package io.legado.app.utils

import android.content.res.Resources
import android.util.TypedValue

fun Int.dpToPx(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
).toInt()

fun Float.dpToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
)

fun Int.spToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics
)
