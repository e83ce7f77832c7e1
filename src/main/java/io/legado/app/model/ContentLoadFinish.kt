/*
 * Turns a loaded chapter's raw text into a laid-out TextChapter and stores it in ReadBook as the
 * previous, current or next chapter. The loading mark is cleared for every chapter that arrives.
 * Only chapters within one of the current index then get title replacement, content processing and
 * layout. After a chapter is stored, the UI is refreshed when upContent is set, recommendations
 * are requested, and chapter info is fetched if it is not already cached.
 */
package io.legado.app.model

import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.help.ContentProcessor
import io.legado.app.ui.book.read.page.entities.TextChapter
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.contentLoadFinish(
    chapter: BookChapter, book: Book,
    content: String,
    upContent: Boolean,
    resetPageOffset: Boolean
) {
    //免广告的章节 单独处理
    chapter.freeAd = ReadBook.adFreeFlag == 1 && (ReadBook.adFreeChapterCount == 0 || chapter.no <= ReadBook.adFreeChapterCount)
    ReadBook.removeLoading(chapter.no)
    // 只解析当前章节及其前后章节
    if (ReadBook.durChapterIndex - 1 <= chapter.no && chapter.no <= ReadBook.durChapterIndex + 1) {
        val contentProcessor = ContentProcessor.get(book.bookName, book.origin)
        val displayTitle = chapter.getDisplayTitle(
            contentProcessor.getTitleReplaceRules(),
            book.getUseReplaceRule()
        )
        val contents = contentProcessor
            .getContent(
                book, chapter, content,
                includeTitle = false,
            )
        val textChapter: TextChapter = ChapterProvider.getTextChapter(
            chapter,
            displayTitle,
            contents,
            ReadBook.chapterSize
        )
        // Offset 0, -1 or 1 picks the slot. The window check above keeps any other value from
        // reaching the when.
        val offset = chapter.no - ReadBook.durChapterIndex
        when (offset) {
            0 -> {
                ReadBook.firstReadBook = false
                ReadBook.curTextChapter = textChapter
                if (upContent) {
                    ReadBook.callBack?.run {
                        upContent(offset, resetPageOffset)
                    }
                }
                ReadBook.apply {
                    // A page turn into a chapter not laid out yet saved no position; it is saved now.
                    saveRead()
                    callBack?.upMenuView()
                    curPageChanged()
                    callBack?.contentLoadFinish()
                    getRecommendBooks(this@contentLoadFinish, chapterId, offset)
                    // Only the current chapter passes true as the second argument to
                    // updateContent; the neighbours pass false.
                    if (!chapterInfo.containsKey(chapter.id)) updateContent(this@contentLoadFinish, chapter.id, true, offset, resetPageOffset)
                }
            }
            -1 -> {
                ReadBook.prevTextChapter = textChapter
                if (upContent) {
                    ReadBook.callBack?.run {
                        upContent(offset, resetPageOffset)
                    }
                }
                ReadBook.apply {
                    getRecommendBooks(this@contentLoadFinish, chapterId, offset)
                    if (!chapterInfo.containsKey(chapter.id)) updateContent(this@contentLoadFinish, chapter.id, false, offset, resetPageOffset)
                }
            }
            1 -> {
                ReadBook.nextTextChapter = textChapter
                if (upContent) {
                    ReadBook.callBack?.run {
                        upContent(offset, resetPageOffset)
                    }
                }
                ReadBook.apply {
                    getRecommendBooks(this@contentLoadFinish, chapterId, offset)
                    if (!chapterInfo.containsKey(chapter.id)) updateContent(this@contentLoadFinish, chapter.id, false, offset, resetPageOffset)
                }
            }
        }
    }
}
