/*
 * Holds a book list in a Serializable bean: an id, a detail URL, a list of cover strings, a
 * description and a title. BookBean stores one of these in its bookList field, so this class must
 * stay Serializable for BookBean to serialize.
 */
package com.zenvalor.base.info;

import java.io.Serializable;
import java.util.List;

public class BookListBean implements Serializable {

    private int id;
    private String bookListDetailUrl;

    /**
     * getBookCover returns this list reference itself, so changes made through it change the bean.
     */
    private List<String> bookCover;
    private String listDesc;
    private String listTitle;

    public List<String> getBookCover() {
        return bookCover;
    }

    public String getBookListDetailUrl() {
        return bookListDetailUrl;
    }

    public int getId() {
        return id;
    }

    public String getListDesc() {
        return listDesc;
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setBookCover(List<String> bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookListDetailUrl(String bookListDetailUrl) {
        this.bookListDetailUrl = bookListDetailUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListDesc(String listDesc) {
        this.listDesc = listDesc;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    /**
     * Prints only id, title and covers; listDesc and bookListDetailUrl are left out.
     */
    @Override
    public String toString() {
        return "BookListBean{" +
                "id=" + id +
                ", listTitle='" + listTitle + '\'' +
                ", bookCover=" + bookCover +
                '}';
    }
}
