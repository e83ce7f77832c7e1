/*
 * Each call launches on a MainScope, runs its query on the IO dispatcher and calls the callback
 * back on the main thread. All calls share one scope, so onDestroy cancels every query still
 * running, not only those of the closing screen. It then makes a fresh scope so that later calls
 * still run.
 */
package io.legado.app.utils

import app.account.UserSession
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookDownInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads the reader's local store for the shelf and download screens and answers on the main
 * thread.
 */
object ReaderUtils {
    private var scope = MainScope()

    /**
     * The locally kept book (with its reading progress), or null when it was never opened here.
     */
    fun getBookCache(bookId: String, callback: (Book?) -> Unit) {
        scope.launch {
            val book = withContext(Dispatchers.IO) { appDb.bookDao.getBook(bookId) }
            callback(book)
        }
    }

    /**
     * The books this user has downloaded completely, newest first.
     */
    fun getBookList(callback: (List<BookDownInfo>) -> Unit) {
        scope.launch {
            // The user id is read when the coroutine starts, on the main thread, and becomes the
            // query key as text.
            val userDownId = UserSession.getInstance().userId.toString()
            val books = withContext(Dispatchers.IO) { appDb.bookDownDao.flowAllBook(userDownId) }
            callback(books)
        }
    }

    /**
     * Drops the answers still on their way (the screen is gone).
     */
    fun onDestroy() {
        scope.cancel()
        scope = MainScope()
    }
}
