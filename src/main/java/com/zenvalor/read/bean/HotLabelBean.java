/*
 * Groups category entries under one int channel type; each CategoryList has an id, a name and a
 * list of icon strings.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, together with the nested CategoryList entries of categoryList.
 */
public class HotLabelBean implements Serializable {

    private int channelType;
    /**
     * The list passed to setCategoryList is stored as-is and returned by reference, so it stays
     * null until set.
     */
    private List<CategoryList> categoryList;

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * Static nested, so entries can be built without a HotLabelBean instance.
     */
    public static class CategoryList implements Serializable {

        private int categoryId;
        private String categoryName;
        /**
         * A list of strings per category rather than a single icon; null until setIcon runs.
         */
        private List<String> icon;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<String> getIcon() {
            return icon;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setIcon(List<String> icon) {
            this.icon = icon;
        }
    }
}
