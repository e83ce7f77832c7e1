package io.legado.app.easyhttp.apis;

import androidx.annotation.NonNull;

import app.account.UserSession;

import com.hjq.http.config.IRequestApi;

/**
 * Request that updates a book's last read time. The user id is taken from UserSession when the
 * object is built and cannot change afterwards.
 */
public class UpdateLastReadTime implements IRequestApi {
    private final int userId;
    private String bookId;


    public UpdateLastReadTime() {
        // Read when the object is built, so the user id cannot be changed on this object later.
        this .userId = UserSession.getInstance().getUserId();
    }


    public UpdateLastReadTime setBookId(String bookId){
        this.bookId = bookId;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "user/bookshelf/updateReadTime";
    }
}
