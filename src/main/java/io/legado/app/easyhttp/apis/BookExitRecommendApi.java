/*
 * Request for books to recommend for a given book, with a channel type and a fixed position type.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class BookExitRecommendApi implements IRequestApi{

    private String bookId ;
    private int channelType;
    /**
     * Final with no setter, so every instance sends 16.
     */
    private final int positionType = 16;

    /**
     * Sets defaults that differ from Java's: channelType starts at 1 and bookId starts as an empty
     * string rather than null.
     */
    public BookExitRecommendApi() {
        this.channelType = 1;
        this.bookId ="";
    }

    public BookExitRecommendApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }
    public BookExitRecommendApi setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    @Override
    public String getApi() {
        return "book/manage/getRecommendBooks";
    }
}
