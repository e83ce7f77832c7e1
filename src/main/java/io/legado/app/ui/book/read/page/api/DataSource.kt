/*
 * Gives a TextPageFactory the reading position and the laid-out chapters around it, and lets it
 * ask for the current page to be redrawn.
 */
package io.legado.app.ui.book.read.page.api

import io.legado.app.ui.book.read.page.entities.TextChapter

/**
 * What the page factory reads from: the laid-out chapters around the reading position.
 */
interface DataSource {

    val pageIndex: Int

    val currentChapter: TextChapter?

    val nextChapter: TextChapter?

    val prevChapter: TextChapter?

    fun hasNextChapter(): Boolean

    fun hasPrevChapter(): Boolean

    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true)
}
