/*
 * Request for one page of a chapter's tail comments, filtered by chapter id and chapter index.
 * page and limit choose the slice and stay 0 unless set.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class BookCommitListAPi implements IRequestApi {

    private int userId;
    private int limit;
    private int page;
    /**
     * chapterIndex is held as a String, not a number.
     */
    private String chapterIndex;
    private String chapterId;

    public BookCommitListAPi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }
    public BookCommitListAPi setChapterIndex(String chapterIndex) {
        this.chapterIndex = chapterIndex;
        return this;
    }

    public BookCommitListAPi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BookCommitListAPi setPage(int page) {
        this.page = page;
        return this;
    }

    public BookCommitListAPi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/userComment/chapterTailComment";
    }
}
