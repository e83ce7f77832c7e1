/*
 * Request for a user's interests of one fixed type for a book; only bookId and userId can be
 * changed.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class BookInterestsApi implements IRequestApi{

    private int userId;

    /**
     * No setter reaches this field, so every request carries this same type string.
     */
    private String interestsType = "FREE_HEAR_BOOK_TIME";
    private String bookId;


    public BookInterestsApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }
    public BookInterestsApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/interests";
    }
}
