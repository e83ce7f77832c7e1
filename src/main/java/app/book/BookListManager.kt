/*
 * Holds one shared, mutable list of BookBean objects, reached through the lazily created companion
 * instance. A single addition is skipped when an equal book is already present. Bulk additions
 * append everything, so duplicates can enter there.
 */
package app.book

import com.zenvalor.base.info.BookBean

class BookListManager {
    val books: MutableList<BookBean> = ArrayList()
    var limit = 10
    fun addBook(bookBean: BookBean) {
        if (!books.contains(bookBean)) {
            books.add(bookBean)
        }
    }

    /**
     * A null list is ignored; no deduplication happens here.
     */
    fun addBooks(list: List<BookBean>?) {
        if (list != null) {
            books.addAll(list)
        }
    }

    fun clear() {
        books.clear()
    }

    fun removeBook(bookBean: BookBean) {
        if (books.contains(bookBean)) {
            books.remove(bookBean)
        }
    }

    companion object {
        // Lazily created with double-checked locking
        var instance: BookListManager? = null
            get() {
                if (null == field) {
                    synchronized(BookListManager::class.java) {
                        if (null == field) {
                            field = BookListManager()
                        }
                    }
                }
                return field
            }
            private set
    }
}
