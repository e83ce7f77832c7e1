/*
 * Keeps chapter text as files under the app's private files directory, with one folder per book
 * and one file per chapter number. saveText writes a file, getContent and hasContent read it, and
 * the clear methods delete one book's folder or the whole cache.
 */
package io.legado.app.help

import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.BookDownInfo
import io.legado.app.utils.appCtx
import java.io.File

/**
 * The chapter text cache on disk: one folder per book (named as the download manager names it),
 * one file per chapter number.
 */
object BookHelp {
    private const val cacheFolderName = "book_cache"

    private val cacheDir: File
        get() = File(appCtx.filesDir, cacheFolderName)

    private fun bookFolder(bookName: String, bookId: String): File =
        File(cacheDir, BookDownInfo().getFolderName(bookName, bookId))

    /**
     * The number is zero-padded to five digits so files sort by chapter number: chapter 7 becomes
     * 00007.nb and sorts before 00012.nb.
     */
    private fun chapterFile(book: Book, chapter: BookChapter): File =
        File(bookFolder(book.bookName, book.id), "%05d.nb".format(chapter.no))

    fun saveText(book: Book, chapter: BookChapter, content: String?) {
        // Null or empty text is never written, so hasContent stays false and a later fetch can
        // still fill the file.
        if (content.isNullOrEmpty()) return
        val file = chapterFile(book, chapter)
        file.parentFile?.mkdirs()
        file.writeText(content)
    }

    fun hasContent(book: Book, chapter: BookChapter): Boolean = chapterFile(book, chapter).exists()

    /**
     * The cached text, or null when the chapter has not been fetched yet.
     */
    fun getContent(book: Book, chapter: BookChapter): String? {
        val file = chapterFile(book, chapter)
        return if (file.exists()) file.readText() else null
    }

    fun delContent(book: Book, chapter: BookChapter) {
        chapterFile(book, chapter).delete()
    }

    /**
     * Removes every cached chapter of a downloaded book.
     */
    fun clearCache(bookDownInfo: BookDownInfo) {
        bookFolder(bookDownInfo.bookName, bookDownInfo.bookId).deleteRecursively()
    }

    fun clearCache() {
        cacheDir.deleteRecursively()
    }
}
