/*
 * Identifies a viewed book by its id: equals and hashCode compare only bookId, so entries
 * differing only in bookName, bookModuleType or position count as duplicates in sets and maps.
 */
package com.zenvalor.base.info;

import java.util.Objects;

public class ViewBookEntity {

    //书籍id
    public String bookId;
    public String bookName;
    //模块类型
    public String bookModuleType;

    public int position;

    public ViewBookEntity(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ViewBookEntity entity = (ViewBookEntity) obj;
        // bookId must be non-null on the receiver; new ViewBookEntity("7") equals new
        // ViewBookEntity("7", "x", "y").
        return bookId.equals(entity.bookId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bookId);
    }

    @Override
    public String toString() {
        return "ViewBookEntity{" +
                "bookId='" + bookId + '\'' +
                ", bookName='" + bookName + '\'' +
                ", bookModuleType='" + bookModuleType + '\'' +
                '}';
    }

    public ViewBookEntity(String bookId, String bookName, String bookModuleType) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookModuleType = bookModuleType;
    }
}
