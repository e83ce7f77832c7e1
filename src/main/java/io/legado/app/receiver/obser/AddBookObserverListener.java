/*
 * Callback that ObserverAddBookManger.change invokes with a flag and a book id.
 */
package io.legado.app.receiver.obser;

public interface AddBookObserverListener {

    void addBookToBookCase(boolean b,String bookId);
}
