/*
 * Pairs listener registration with change, whose two arguments match BookCaseItemListener's
 * callback.
 */
package bookcase;

/**
 * Keeps the bookcase listeners and tells them each change.
 */
public interface BookCaseChangeNotifier {

    void addListener(BookCaseItemListener listener);

    void removeListener(BookCaseItemListener listener);

    void change(boolean added, String bookCaseInfo);
}
