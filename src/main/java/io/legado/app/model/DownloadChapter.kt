/*
 * Makes a chapter's content available. The loading mark is cleared when no chapter row exists for
 * that index or its content is already stored; otherwise a download is started in this scope.
 */
package io.legado.app.model

import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.help.BookHelp
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadChapter(book: Book, index: Int) {
    val chapter = appDb.bookChapterDao.getChapter(book.id, index)
    if (chapter == null) {
        ReadBook.removeLoading(index)
    } else {
        if (BookHelp.hasContent(book, chapter)) {
            ReadBook.removeLoading(chapter.no)
        } else {
            ReadBook.download(
                this,
                chapter,
                false
            )
        }
    }
}
