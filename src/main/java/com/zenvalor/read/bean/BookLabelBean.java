/*
 * Holds one label's name and whether the user chose it. selected starts false, so a freshly parsed
 * label shows unchosen until setSelected is called.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

/**
 * One label of a category in the classify filters; selected marks it chosen.
 */
public class BookLabelBean implements Serializable {
    private String categoryName;
    private boolean selected;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
