/*
 * Answers whether a page turn is possible, moves the reading position through ReadBook, and builds
 * the current, next and previous TextPage from the DataSource's chapters and pageIndex. The move
 * methods run the has* checks first. They then either step pageIndex with ReadBook.setPageIndex or
 * hand a chapter change to ReadBook, and they refresh the source's content only when asked. The
 * page getters never return null: a missing page falls back to a TextPage that carries only the
 * chapter title, or to an empty one.
 */
package io.legado.app.ui.book.read.page.provider

import io.legado.app.model.ReadBook
import io.legado.app.ui.book.read.page.api.DataSource
import io.legado.app.ui.book.read.page.entities.TextPage

/**
 * Pages before, at and after the reading position, across chapter boundaries.
 */
class TextPageFactory(private val dataSource: DataSource) {

    /**
     * A previous page exists when another chapter comes before this one or this chapter is past
     * its first page, so pageIndex 0 in the first chapter gives false.
     */
    fun hasPrev(): Boolean = with(dataSource) {
        return hasPrevChapter() || pageIndex > 0
    }

    fun hasNext(): Boolean = with(dataSource) {
        // With no current chapter the null-safe compare is not false, so the answer rests on
        // hasNextChapter alone.
        return hasNextChapter() || (currentChapter?.isLastIndex(pageIndex) == false)
    }

    fun hasNextPlus(): Boolean = with(dataSource) {
        // True when at least two more pages remain in this chapter: with pageSize 5, pageIndex 2
        // passes (2 < 3) but pageIndex 3 does not. A missing chapter counts as one page, so the
        // bound is -1 and only another chapter can make this true.
        return hasNextChapter() || pageIndex < (currentChapter?.pageSize ?: 1) - 2
    }

    fun moveToFirst() {
        ReadBook.setPageIndex(0)
    }

    fun moveToLast() = with(dataSource) {
        currentChapter?.let {
            // An empty chapter would give index -1, so it is clamped to 0; with no current chapter
            // the index is also set to 0.
            if (it.pageSize == 0) ReadBook.setPageIndex(0) else ReadBook.setPageIndex(it.pageSize.minus(1))
        } ?: ReadBook.setPageIndex(0)
    }

    /**
     * Turns one page forward; past a chapter's last page this opens the next chapter.
     */
    fun moveToNext(upContent: Boolean): Boolean = with(dataSource) {
        return if (hasNext()) {
            // Only on the chapter's last page does ReadBook open the next chapter; anywhere else
            // just the index moves.
            if (currentChapter?.isLastIndex(pageIndex) == true) {
                ReadBook.moveToNextChapter(upContent)
            } else {
                ReadBook.setPageIndex(pageIndex.plus(1))
            }
            if (upContent) upContent(resetPageOffset = false)
            true
        } else {
            false
        }
    }

    /**
     * Turns one page back; before a chapter's first page this opens the previous chapter's last.
     */
    fun moveToPrev(upContent: Boolean): Boolean = with(dataSource) {
        return if (hasPrev()) {
            // pageIndex 0 or below means the step must cross into the previous chapter, which
            // hasPrev has already shown exists.
            if (pageIndex <= 0) {
                ReadBook.moveToPrevChapter(upContent)
            } else {
                ReadBook.setPageIndex(pageIndex.minus(1))
            }
            if (upContent) upContent(resetPageOffset = false)
            true
        } else {
            false
        }
    }

    val curPage: TextPage
        get() = with(dataSource) {
            // A pending ReadBook message takes the place of the page content, under the current
            // chapter's title or a blank title.
            ReadBook.msg?.let {
                return@with TextPage(text = it).also { page -> page.title = ReadBook.curTextChapter?.title ?: "" }
            }
            currentChapter?.let {
                // A pageIndex past the end falls back to the chapter's last page, and a chapter
                // without pages falls back to a page with only its title.
                return@with it.page(pageIndex) ?: it.page(it.lastIndex) ?: TextPage(title = it.title)
            }
            return TextPage()
        }

    val nextPage: TextPage
        get() = with(dataSource) {
            currentChapter?.let {
                // Inside the chapter the next page is the following index; on the last page the
                // first page of the next chapter is used instead.
                if (pageIndex < it.pageSize - 1) {
                    return@with it.page(pageIndex + 1) ?: TextPage(title = it.title)
                }
            }
            // Checked before nextChapter, so a loaded next chapter is not shown while the source
            // says there is none.
            if (!hasNextChapter()) return@with TextPage()
            nextChapter?.let {
                return@with it.page(0) ?: TextPage(title = it.title)
            }
            return TextPage()
        }

    val prevPage: TextPage
        get() = with(dataSource) {
            // Past the first page the previous index of this chapter is used; at page 0, or with
            // no current chapter, the previous chapter's last page is used.
            if (pageIndex > 0) {
                currentChapter?.let {
                    return@with it.page(pageIndex - 1) ?: TextPage(title = it.title)
                }
            }
            prevChapter?.let {
                return@with it.page(it.lastIndex) ?: TextPage(title = it.title)
            }
            return TextPage()
        }
}
