/*
 * Request for auxiliary details of a chapter, keyed by a book id and a chapter id that are set
 * through chained setters; getApi gives the path to call.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public final class BookChapterDetailInfoApi implements IRequestApi {

    private String bookId;
    private String id;

    public BookChapterDetailInfoApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookChapterDetailInfoApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/book/chapter/bookChaptersInfo/queryBookChaptersAuxiliary";
    }
}
