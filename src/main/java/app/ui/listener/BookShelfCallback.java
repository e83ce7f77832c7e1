/*
 * Receives whether a book is on the shelf, together with its id.
 */
package app.ui.listener;

/**
 * 加书回调
 */
public interface BookShelfCallback {
    void addBookToBookCase(boolean ishasBook, String bookId);
}
