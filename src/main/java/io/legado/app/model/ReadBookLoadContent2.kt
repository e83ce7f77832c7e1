package io.legado.app.model

import io.legado.app.data.appDb
import io.legado.app.help.BookHelp
import kotlinx.coroutines.CoroutineScope

/**
 * 加载章节内容
 */
internal suspend fun CoroutineScope.loadContent2(
    index: Int,
    resetPageOffset: Boolean,
    upContent: Boolean,
    success: (() -> Unit),
) {
    // A book must be open, or this throws.
    val book = ReadBook.book!!
    // With no chapter stored at index, only the loading mark for index is cleared.
    appDb.bookChapterDao.getChapter(book.id, index)?.let { chapter ->
        ReadBook.removeLoading(chapter.no)
        val content = BookHelp.getContent(book, chapter)
        // Null means the text is not cached, so download fetches it instead.
        if (content == null) {
            ReadBook.download(this, chapter, resetPageOffset)
        } else {
            ReadBook.contentLoadFinish(
                book, chapter, content, upContent, resetPageOffset,
                onFinish = {
                    success.invoke()
                }
            )
            ReadBook.removeLoading(chapter.no)
        }
    } ?: ReadBook.removeLoading(index)
}
