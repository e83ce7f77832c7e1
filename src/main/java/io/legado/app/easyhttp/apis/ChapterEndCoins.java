/*
 * Request that asks whether coins are received for a chapter, by chapter id and book id. getApi is
 * marked NonNull and always returns a constant path.
 */
package io.legado.app.easyhttp.apis;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

public class ChapterEndCoins implements IRequestApi {
    private String id;
    private String bookId;

    public ChapterEndCoins setId(String id){
        this.id = id;
        return this;
    }
    public ChapterEndCoins setBookId(String bookId){
        this.bookId = bookId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "api/book/chapter/bookChaptersInfo/isReceiveCoins";
    }
}
