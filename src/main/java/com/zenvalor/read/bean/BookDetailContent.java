/*
 * Serializable holder of two strings, c and t, plus an int id and an int no, each reached through
 * plain getters and setters.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class BookDetailContent implements Serializable {
    private String c;
    private int id;
    /**
     * Defaults to 0 when never set.
     */
    private int no;
    private String t;

    public String getC() {
        return c;
    }

    public int getId() {
        return id;
    }

    public int getNo() {
        return no;
    }

    public String getT() {
        return t;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setT(String t) {
        this.t = t;
    }
}
