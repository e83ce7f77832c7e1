/*
 * Holds one page's lines, together with the chapter facts that ChapterProvider copies onto every
 * page of the chapter.
 */
package io.legado.app.ui.book.read.page.entities

import com.zenvalor.base.info.BookBean

/**
 * One screen of a chapter. viewType says what the page shows: text, the book's cover (1) before the
 * first chapter's text, or the recommended books page (4) added after a chapter's last page.
 */
data class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    val textLines: ArrayList<TextLine> = arrayListOf(),
    var pageSize: Int = 0,
    var chapterSize: Int = 0,
    var chapterIndex: Int = 0,
    var height: Float = 0f,
    var viewType: Int = VIEW_TYPE_TEXT,
) {
    var bookChapterId: String = ""
    var isVip: Boolean = false
    /** The chapter is paid and not unlocked for this user: the page shows the unlock panel. */
    var isPay: Boolean = false
    var isVolume: Boolean = false
    var deblokingType: Int = 1
    var recommendBookList: ArrayList<BookBean>? = null

    val lineSize: Int get() = textLines.size

    /**
     * Counts the page's text, which includes a newline after each paragraph end, so TextChapter's
     * offsets count those newlines too.
     */
    val charSize: Int get() = text.length

    companion object {
        const val VIEW_TYPE_TEXT = 0
        const val VIEW_TYPE_COVER = 1
        /**
         * PageView and ContentTextView choose what to show by comparing viewType with these
         * constants.
         */
        const val VIEW_TYPE_RECOMMEND = 4
    }
}
