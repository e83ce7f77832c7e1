/*
 * Turns one page at a time by moving the page factory, and tells the host when no page lies that
 * way.
 */
package io.legado.app.ui.book.read.page.delegate

import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.ui.book.read.page.entities.PageDirection

/**
 * Turns pages on the read view. This one turns without animation.
 */
open class PageDelegate(protected val readView: ReadView) {

    var isRunning = false
        protected set

    /**
     * Turns one page in the given direction; returns false when there is no page there.
     */
    open fun keyTurnPage(direction: PageDirection): Boolean {
        // isRunning refuses a turn while another is in progress; NONE turns nothing and is
        // reported to noMorePage like a missing page.
        if (isRunning) return false
        isRunning = true
        val turned = when (direction) {
            PageDirection.NEXT -> readView.pageFactory.moveToNext(true)
            PageDirection.PREV -> readView.pageFactory.moveToPrev(true)
            else -> false
        }
        isRunning = false
        if (!turned) readView.callBack.noMorePage(direction)
        return turned
    }

    open fun onDestroy() {}
}
