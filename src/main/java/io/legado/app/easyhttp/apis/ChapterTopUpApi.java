/*
 * Request for chapter recommendations that takes the book and chapter ids as ints, so String ids
 * must be parsed before the setters are called.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public final class ChapterTopUpApi implements IRequestApi {

    private int bookId;
    private int chapterId;

    public ChapterTopUpApi setBookId(int bookId) {
        this.bookId = bookId;
        return this;
    }

    public ChapterTopUpApi setChapterId(int chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/chapter/recommend/selectChapter";
    }

}
