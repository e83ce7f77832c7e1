/*
 * Request that saves a free-listening audition for one book; the book id is its only setting,
 * through a chained setter.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public final class BookListenFreeApi implements IRequestApi {

    private String bookId;



    public BookListenFreeApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }


    @Override
    public String getApi() {
        return "bookListen/audition/save";
    }


}
