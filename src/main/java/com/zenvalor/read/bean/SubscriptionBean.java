/*
 * Holds one entry of a followed-user listing as plain mutable data, with a getter and setter for
 * each field and no other logic. Unset Strings read as null and unset ints as 0.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

/**
 * 关注列表
 */
public class SubscriptionBean implements Serializable {

    private String content;
    private String describe;
    /**
     * followerFlag is an int, not a boolean, so any int value is stored and returned unchanged. It
     * defaults to 0.
     */
    private int followerFlag;
    /**
     * followerUserId and userId are separate ints. Nothing here relates them or checks that they
     * differ.
     */
    private int followerUserId;
    private String head;
    private String nickName;
    private int userId;

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public int getFollowerFlag() {
        return followerFlag;
    }

    public int getFollowerUserId() {
        return followerUserId;
    }

    public String getHead() {
        return head;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFollowerFlag(int followerFlag) {
        this.followerFlag = followerFlag;
    }

    public void setFollowerUserId(int followerUserId) {
        this.followerUserId = followerUserId;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
