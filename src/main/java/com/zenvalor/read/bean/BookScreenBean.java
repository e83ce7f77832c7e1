/*
 * Describes one selectable filter option: a display name, a selected flag, a position type, and
 * node, image and id data. Instances are built with a name and a selection state, and optionally a
 * position type. All other fields are filled in through setters.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class BookScreenBean implements Serializable {

    /**
     * Only 1, 2 and 3 are listed as values, but the two-argument constructor leaves this at 0,
     * which matches none of them.
     */
    public int positionType;    //排序 ：1上 2左 3右
    public String name;        //名称
    /**
     * bookId is a String here, so compare it with equals rather than ==.
     */
    private String bookId;      //id
    private int nodeId;
    private String icon;
    private String imgUrl;
    private String nodeName;

    private boolean isSelected; //是否选中
    private boolean isRefreshDisable;

    /**
     * No no-argument constructor is declared, so every instance needs at least a name and a
     * selected state. For example, new BookScreenBean("all", true) gives positionType 0.
     */
    public BookScreenBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public BookScreenBean(String name, boolean isSelected, int positionType) {
        this.name = name;
        this.isSelected = isSelected;
        this.positionType = positionType;
    }

    public String getBookId() {
        return bookId;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public boolean isRefreshDisable() {
        return isRefreshDisable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setRefreshDisable(boolean refreshDisable) {
        isRefreshDisable = refreshDisable;
    }

    /**
     * Only changes this option's flag; nothing here deselects other options in the same group.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "TextBean{" +
                "name='" + name + '\'' +
                ", isSelected=" + isSelected +
                ", isRefreshDisable=" + isRefreshDisable +
                '}';
    }
}
