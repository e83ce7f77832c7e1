/*
 * Callback pair notified when the bookcase changes or is cleared.
 */
package app.listener;

public interface BookCaseListener {
    void onBookCaseChanged();
    void onBookCaseCleared();

}
