/*
 * Request for a book's details by String book id, with the user id sent alongside; setters chain,
 * and userId stays 0 if not set.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public final class BookDetailsApi implements IRequestApi {

    private String id;
    private int userId;


    /**
     * 书籍 id
     *
     */
    public BookDetailsApi setId(String id) {
        this.id = id;
        return this;
    }


    public BookDetailsApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/bookDetailsInfo/getBookDetailsInfo";
    }


}
