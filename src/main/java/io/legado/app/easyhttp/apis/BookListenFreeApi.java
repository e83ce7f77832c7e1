package io.legado.app.easyhttp.apis;

import httpapi.HttpApi2;

/**
 * Request that records a free listening trial for one book.
 */
public final class BookListenFreeApi implements HttpApi2 {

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
