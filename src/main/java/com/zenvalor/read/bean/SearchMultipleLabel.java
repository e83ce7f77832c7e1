/*
 * A serializable pair of a type code and a topList of SearchInfo entries; the list is stored and
 * returned without copying.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.List;

public class SearchMultipleLabel implements Serializable {

    private List<SearchInfo> topList;
    private int type;

    public List<SearchInfo> getTopList() {
        return this.topList;
    }

    public int getType() {
        return this.type;
    }

    public void setTopList(List<SearchInfo> topList) {
        this.topList = topList;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * topList prints through List.toString, so each SearchInfo appears in Object's default form,
     * and a null list prints as null.
     */
    public String toString() {
        return "SearchMultipleLabel{topList=" + this.topList + ", type=" + this.type + '}';
    }
}
