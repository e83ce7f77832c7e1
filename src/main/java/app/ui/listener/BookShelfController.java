/*
 * Contract for adding and removing BookShelfCallback listeners and for reporting a book's shelf
 * state.
 */
package app.ui.listener;

public interface BookShelfController {
    void addCallback(BookShelfCallback callback);
    void removeCallback(BookShelfCallback callback);
    void change(boolean ishasBook, String bookId);
}
