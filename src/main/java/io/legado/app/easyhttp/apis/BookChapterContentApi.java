/*
 * Request for the text of one chapter, identified by book id, chapter id and a number; setters
 * chain, and unset fields keep their defaults.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public final class BookChapterContentApi implements IRequestApi {

    private String bookId;
    private String chaptersId;

    /**
     * An int, so it holds 0 when setNo is never called.
     */
    private int no;;

    public BookChapterContentApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookChapterContentApi setChaptersId(String chaptersId) {
        this.chaptersId = chaptersId;
        return this;
    }

    public BookChapterContentApi setNo(int no) {
        this.no = no;
        return this;
    }

    @Override
    public String getApi() {
        return "api/book/chapter/bookContent/contentInfo";
    }
}
