/*
 * Pages through a book's chapter list, with setPage and setLimit choosing the slice. Both default
 * to 0, so a request built without them sends page 0 and limit 0.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public final class BookSectionitemApi implements IRequestApi {

    private String bookId;
    /**
     * userId is an int here, while the chapter-content request takes it as a String.
     */
    private int limit;
    private int page;
    private int userId;

    public BookSectionitemApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookSectionitemApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BookSectionitemApi setPage(int page) {
        this.page = page;
        return this;
    }

    public BookSectionitemApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/bookChaptersInfo/queryBookChaptersInfoList";
    }

}
