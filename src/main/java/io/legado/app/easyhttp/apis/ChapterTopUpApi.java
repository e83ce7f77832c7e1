package io.legado.app.easyhttp.apis;

import httpapi.HttpApi2;

/**
 * Request for the recommendations picked for a chapter. Book and chapter ids are ints here.
 */
public final class ChapterTopUpApi implements HttpApi2 {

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
