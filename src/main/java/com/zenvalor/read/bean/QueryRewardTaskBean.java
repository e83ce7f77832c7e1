/*
 * A serializable pair of a content string and a show flag; the flag is false until set.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class QueryRewardTaskBean implements Serializable {
    private String content;
    private boolean isShow;

    public String getContent() {
        return this.content;
    }

    /**
     * Through isShow and setShow, the accessors name this property show rather than isShow.
     */
    public boolean isShow() {
        return this.isShow;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }
}
