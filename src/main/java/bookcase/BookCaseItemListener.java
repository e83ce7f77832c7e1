/*
 * The single callback takes the same two values that BookCaseChangeNotifier.change is given.
 */
package bookcase;

/**
 * Told when a book is added to or taken off the bookcase, with the book's bookcase info.
 */
public interface BookCaseItemListener {

    void addBookToBookCase(boolean added, String bookCaseInfo);
}
