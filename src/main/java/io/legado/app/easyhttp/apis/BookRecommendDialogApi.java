/*
 * Request for recommended books, sent with a String book id and an int id that stays 0 unless set;
 * setters chain.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public final class BookRecommendDialogApi implements IRequestApi {

    private String bookId;
    private int id;

    public BookRecommendDialogApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookRecommendDialogApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "full/recommend/books";
    }
}
