/*
 * Subject contract to register and unregister observers and to broadcast a flag and book id.
 */
package io.legado.app.receiver.obser;

public interface AddBookSubjectListener {

    void add(AddBookObserverListener observer);

    void change(boolean b,String bookId);

    void remove(AddBookObserverListener observer);
}
