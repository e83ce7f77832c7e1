/*
 * Models a two-level category tree. Each top node has an id, a name and a list of child nodes.
 * Each child node has its own id and name plus a selection flag that the code only stores and
 * returns. Child nodes hold no list of their own, so the tree never goes deeper than two levels.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {
    private int nodeId;
    private String nodeName;
    /**
     * The list is stored exactly as it is passed in, and getSonList hands back that same
     * reference, so changes made through either side are shared. It stays null until setSonList is
     * called.
     */
    private List<SonListBean> sonList;

    public int getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public List<SonListBean> getSonList() {
        return sonList;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setSonList(List<SonListBean> sonList) {
        this.sonList = sonList;
    }

    public static class SonListBean implements Serializable {
        private int nodeId;
        private String nodeName;
        /**
         * Defaults to false. Nothing here ties it to other children, so several children can be
         * selected at once.
         */
        private boolean isSelected;

        public int getNodeId() {
            return nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
