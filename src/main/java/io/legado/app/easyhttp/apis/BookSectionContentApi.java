/*
 * Requests one chapter's content by id for a user, with an int flag passed through unchanged. It
 * is Serializable so it can travel in a Bundle; an unset flag sends 0, while an unset id or userId
 * stays null.
 */
package io.legado.app.easyhttp.apis;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public class BookSectionContentApi implements IRequestApi, Serializable {

    private int flag;
    private String id;
    private String userId;

    public BookSectionContentApi setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public BookSectionContentApi setId(String id) {
        this.id = id;
        return this;
    }

    public BookSectionContentApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/bookChaptersInfo/getBookChaptersInfo";
    }

}
