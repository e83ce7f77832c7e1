/*
 * Carries the parameters for a chapter-lock request on a book. The values are set through chained
 * setters and read by the request layer along with the path from getApi.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class BookChapterLockApi implements IRequestApi {

    /**
     * Only bookId can be left null; the four int fields default to 0 when no setter is called.
     */
    private String bookId;
    private int chaptersCount;
    private int lockType;
    private int p;

    private int userId;

    public BookChapterLockApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookChapterLockApi setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
        return this;
    }

    public BookChapterLockApi setLockType(int lockType) {
        this.lockType = lockType;
        return this;
    }

    public BookChapterLockApi setP(int p) {
        this.p = p;
        return this;
    }

    public BookChapterLockApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/bookChaptersInfo/bookChapterLock";
    }

}
