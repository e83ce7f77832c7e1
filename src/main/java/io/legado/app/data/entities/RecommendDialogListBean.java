/*
 * Pairs a list of books with one text string; both start as null and are returned exactly as set.
 */
package io.legado.app.data.entities;

import com.zenvalor.base.info.BookBean;

import java.io.Serializable;
import java.util.List;

public class RecommendDialogListBean implements Serializable {

    /**
     * Holds the caller's list by reference, not a copy, so edits made elsewhere show through
     * getBooks.
     */
    private List<BookBean> books;
    private String copywriting;

    public List<BookBean> getBooks() {
        return books;
    }
    public String getCopywriting() {
        return copywriting;
    }

    public void setBooks(List<BookBean> books) {
        this.books = books;
    }
    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }


}
