/*
 * Carries one shared book's id, cover, name, description and url in public fields that are read
 * and written directly, without accessors.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class BookShareBean  implements Serializable {

    public int id;

    public String cover;

    public String bookName;

    public String bookDesc;

    public String url;
}
