/*
 * Serializable record of one labelled node: id, type, name, image and icon strings, a book id, a
 * URL and a selected flag. Values pass through plain setters and getters with no checks.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class GetListLabelBean implements Serializable {

    private int nodeId;
    private String imgUrl;
    private String nodeName;
    private String bookId;
    private String url;
    private String icon;
    /**
     * nodeType is a raw int, 0 when never set; nothing here limits it.
     */
    private int nodeType;
    /**
     * Read through isSelected() and written through setSelected, so bean-style tools see the
     * property as selected; false until set.
     */
    private boolean isSelected;

    public String getBookId() {
        return bookId;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public int getNodeType() {
        return nodeType;
    }

    public String getUrl() {
        return url;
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

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints only nodeId and nodeName, under the label GetListLabelInfo; for nodeId 3 and
        // nodeName A it yields GetListLabelInfo{nodeId=3, nodeName='A'}.
        return "GetListLabelInfo{" +
                "nodeId=" + nodeId +
                ", nodeName='" + nodeName + '\'' +
                '}';
    }
}
