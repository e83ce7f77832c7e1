package com.zenvalor.read.bean;

/**
 * One label cell of the classify label pickers: the label's name and whether it is chosen.
 */
public class BookLabelBean {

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
