/*
 * Serializable pair of strings, imgUrl and routUrl, each stored and returned unchanged and null
 * until its setter runs.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class FloatDataBean implements Serializable {

    private String imgUrl;
    private String routUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRoutUrl() {
        return routUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRoutUrl(String routUrl) {
        this.routUrl = routUrl;
    }
}
