/*
 * Mutable holder for one book list: title, description, cover, detail URL, channel type, id,
 * category names and a list of BookBean entries. Every getter returns the stored reference and
 * every setter stores the caller's value as-is, so no field is checked or copied.
 */
package com.zenvalor.read.bean;

import com.zenvalor.base.info.BookBean;

import java.io.Serializable;
import java.util.List;

public class BookShortageBean implements Serializable {

    private String bookIds;
    private String cover;
    private String listTitle;
    private int channelType;
    private int id;
    private String listDesc;
    private String bookListDetailUrl;
    /**
     * Accessors for this array are named getThreeCategoryName and setThreeCategoryName, without
     * the trailing s, so mapping by field and mapping by accessor see different names.
     */
    private String[] threeCategoryNames;
    /**
     * Null until setBooks runs; the list handed in is kept, so later changes the caller makes show
     * up here.
     */
    private List<BookBean> books;


    public String getBookIds() {
        return bookIds;
    }

    public String getBookListDetailUrl() {
        return bookListDetailUrl;
    }

    public List<BookBean> getBooks() {
        return books;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getCover() {
        return cover;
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

    public String[] getThreeCategoryName() {
        return threeCategoryNames;
    }

    public void setBookIds(String bookIds) {
        this.bookIds = bookIds;
    }

    public void setBookListDetailUrl(String bookListDetailUrl) {
        this.bookListDetailUrl = bookListDetailUrl;
    }

    public void setBooks(List<BookBean> books) {
        this.books = books;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setThreeCategoryName(String[] threeCategoryNames) {
        this.threeCategoryNames = threeCategoryNames;
    }
}
