/*
 * Visibility setters that write only when the state changes; visible(false) hides the view with
 * GONE, which frees its space, rather than with INVISIBLE.
 */
package io.legado.app.utils

import android.view.View

fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.visible(visible: Boolean) {
    if (visible) visible() else gone()
}
