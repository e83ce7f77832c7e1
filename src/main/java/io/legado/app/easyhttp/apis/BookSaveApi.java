/*
 * Holds the chapter, book and user ids sent to the bookshelf save path. All three ids are Strings,
 * including userId, which several other request objects here keep as an int, so any id left unset
 * stays null.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

/**
 * @Desc 书籍收藏
 */
public final class BookSaveApi implements IRequestApi{

    private String bookChaptersId;
    private String bookId;
    private String userId;

    public BookSaveApi setBookChaptersId(String bookChaptersId) {
        this.bookChaptersId = bookChaptersId;
        return this;
    }

    public BookSaveApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookSaveApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "user/bookshelf/save";
    }

}
