/*
 * Request for a book's auxiliary info by its String id, set through one chained setter.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class BookTicketApi implements IRequestApi {

    private String id;


    public BookTicketApi setId(String id){
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/book/info/bookAuxiliary";
    }
}
