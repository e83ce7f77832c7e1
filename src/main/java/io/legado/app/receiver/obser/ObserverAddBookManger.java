/*
 * Process-wide singleton that keeps registered observers in a list and forwards each change call
 * to every one of them in registration order.
 */
package io.legado.app.receiver.obser;

import java.util.ArrayList;
import java.util.List;

public class ObserverAddBookManger implements AddBookSubjectListener {

    private static ObserverAddBookManger instance = null;

    private final List<AddBookObserverListener> listeners = new ArrayList<>();

    public static ObserverAddBookManger getInstance() {
        if (instance == null) {
            synchronized (ObserverAddBookManger.class) {
                if (instance == null) {
                    instance = new ObserverAddBookManger();
                }
            }
        }
        return instance;
    }


    @Override
    public void add(AddBookObserverListener observer) {
        // Duplicates are not checked, so an observer added twice is notified twice per change.
        listeners.add(observer);
    }

    @Override
    public void change(boolean b,String bookId) {
        // Adding or removing an observer from inside a callback during this loop makes the
        // ArrayList iterator throw ConcurrentModificationException.
        for (AddBookObserverListener observer : listeners) {
            observer.addBookToBookCase(b,bookId);
        }
    }

    @Override
    public void remove(AddBookObserverListener observer) {
        // Removes only the first matching entry.
        listeners.remove(observer);
    }
}
