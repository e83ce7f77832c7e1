/*
 * Holds one chapter's pages and maps between page indexes and character offsets in its text.
 */
package io.legado.app.ui.book.read.page.entities

/**
 * A chapter laid out into pages. position is the chapter number, url the chapter id.
 */
data class TextChapter(
    val position: Int,
    val title: String,
    val url: String,
    var pages: ArrayList<TextPage>?,
    val chapterSize: Int,
    val isVip: Boolean = false,
    val isPay: Boolean = false,
) {
    val pageSize: Int get() = pages?.size ?: 0

    val lastIndex: Int get() = pageSize - 1

    fun page(index: Int): TextPage? = pages?.getOrNull(index)

    fun isLastIndex(index: Int): Boolean = index >= pageSize - 1

    /**
     * Characters before the given page, the reading position kept in durChapterPos.
     */
    fun getReadLength(pageIndex: Int): Int {
        // Sums charSize over the pages before pageIndex, clamped to the page count; pages of 100,
        // 120 and 80 characters give 220 for index 2.
        var length = 0
        val allPages = pages ?: return 0
        val end = pageIndex.coerceAtMost(allPages.size)
        for (i in 0 until end) {
            length += allPages[i].charSize
        }
        return length
    }

    /**
     * The page that holds the character at charIndex (a saved durChapterPos).
     */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        val allPages = pages ?: return 0
        var length = 0
        allPages.forEachIndexed { index, page ->
            length += page.charSize
            // Returns the first page whose running total passes charIndex, so 150 lands on page 1
            // of pages with 100, 120 and 80 characters. Offsets past the end give the last page,
            // and no pages give 0.
            if (length > charIndex) return index
        }
        return (allPages.size - 1).coerceAtLeast(0)
    }

    fun getContent(): String = pages?.joinToString("") { it.text } ?: ""
}
