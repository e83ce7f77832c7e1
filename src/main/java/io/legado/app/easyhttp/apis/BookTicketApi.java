package io.legado.app.easyhttp.apis;

import httpapi.HttpApi2;

/**
 * Request for extra book info, looked up by id.
 */
public class BookTicketApi implements HttpApi2 {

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
