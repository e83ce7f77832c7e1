/*
 * A read-only holder of one suggestion. getTypeName turns a missing label into an empty string so
 * it can be shown directly, while name is returned as received and may be null.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

/**
 * One search suggestion for the typed keyword: a name (book, label, author, circle ...) and its
 * type, which the suggestion list shows as an icon and a label (typeName).
 */
public class SearchFuzzyBean implements Serializable {
    private String name;
    private int type;
    private String typeName;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }
}
