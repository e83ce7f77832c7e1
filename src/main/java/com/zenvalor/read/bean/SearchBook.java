/*
 * Represents a search entry identified only by its book name. equals and hashCode both use only
 * that one field, so two entries with the same name, or two with a null name, count as equal and a
 * HashSet keeps just one of them.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.Objects;

public class SearchBook implements Serializable {

    private String bookName;


    public String getBookName() {
        return bookName;
    }


    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes with getClass means that an instance of a subclass is never equal to a
        // SearchBook, even when the names match.
        if (o == null || getClass() != o.getClass()) return false;
        SearchBook that = (SearchBook) o;
        return Objects.equals(bookName, that.bookName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bookName);
    }

    @Override
    public String toString() {
        return "SearchBook{" +
                "bookName='" + bookName + '\'' +
                '}';
    }
}
