/*
 * Holds one message: its text fields, read state, a route string and an optional RouterContent
 * carrying a parameter map, all stored and returned unchanged. readStatus and readStatusName are
 * stored separately and nothing keeps them in step, so setting one leaves the other as it was.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.Map;

public class MessageBean implements Serializable {
    private String createTime;
    private RouterContent extInfo;
    private int id;
    private String msgContent;
    private int readStatus;
    private String readStatusName;
    /**
     * This routerUrl is separate from RouterContent's routerUrl. No code copies one to the other,
     * so the two can differ.
     */
    private String routerUrl;
    private String title;
    private int userId;

    public String getCreateTime() {
        return createTime;
    }

    public RouterContent getExtInfo() {
        return extInfo;
    }

    public int getId() {
        return id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getReadStatusName() {
        return readStatusName;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtInfo(RouterContent extInfo) {
        this.extInfo = extInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setReadStatusName(String readStatusName) {
        this.readStatusName = readStatusName;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * This inner class is not static, so every RouterContent holds a hidden reference to the
     * MessageBean it was created through and can only be built from one, as in message.new
     * RouterContent(). Serializing a RouterContent also writes that enclosing message.
     */
    public class RouterContent implements Serializable {
        /**
         * The map is stored as given, not copied. Serialization fails with
         * NotSerializableException if the map or any value in it is not serializable.
         */
        private Map<String, Object> params;
        private String routerUrl;

        public Map<String, Object> getParams() {
            return this.params;
        }

        public String getRouterUrl() {
            return this.routerUrl;
        }

        public void setParams(Map<String, Object> params) {
            this.params = params;
        }

        public void setRouterUrl(String routerUrl) {
            this.routerUrl = routerUrl;
        }
    }
}
