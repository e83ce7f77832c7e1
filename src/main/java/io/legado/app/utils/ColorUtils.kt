/*
 * Colour helpers; withAlpha keeps the colour's red, green and blue channels and replaces only the
 * alpha.
 */
package io.legado.app.utils

import android.graphics.Color

object ColorUtils {

    /**
     * The colour with its alpha replaced, alpha from 0 (clear) to 1 (opaque).
     */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Float): Int {
        // Alpha outside 0..1 is clamped, then truncated: 0.5 gives 127.
        val a = (alpha.coerceIn(0f, 1f) * 255).toInt()
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
    }
}
