/*
 * Keeps one shared list of bookcase listeners and forwards each bookcase change to all of them in
 * the order they were added. The shared instance is created lazily with double-checked locking,
 * while the listener list itself is used without any locking.
 */
package app.cydero;

import bookcase.BookCaseChangeNotifier;
import bookcase.BookCaseItemListener;

import java.util.ArrayList;
import java.util.List;

public class BookCaseManager implements BookCaseChangeNotifier {
    public final List<BookCaseItemListener> listeners=new ArrayList<>();

    public static BookCaseManager instance;

    public  static  BookCaseManager getInstance(){
        if(instance==null){
            synchronized (BookCaseManager.class){
                if(instance==null){
                    instance=new BookCaseManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void addListener(BookCaseItemListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(BookCaseItemListener listener) {
        // ArrayList.remove drops only the first equal entry, so a listener added twice needs two
        // removals.
        listeners.remove(listener);
    }

    @Override
    public void change(boolean added, String bookCaseInfo) {
        // If a listener adds or removes a listener from inside this callback, the ArrayList
        // iterator throws ConcurrentModificationException.
        for(BookCaseItemListener listener:listeners){
            listener.addBookToBookCase(added, bookCaseInfo);
        }
    }
}
