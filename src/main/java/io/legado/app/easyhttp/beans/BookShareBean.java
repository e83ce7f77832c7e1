/*
 * Five public, directly assigned fields describing one shared book, serializable together.
 */
package io.legado.app.easyhttp.beans;

import java.io.Serializable;

public class BookShareBean implements Serializable {
    public String bookName;
    public String cover;
    public String bookDesc;
    public int id;
    public String url;
}
