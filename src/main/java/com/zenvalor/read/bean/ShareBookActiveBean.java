/*
 * Carries status, countDown and jumpUrl on top of whatever BaseBean provides, with plain getters
 * and setters and no logic.
 */
package com.zenvalor.read.bean;

import com.zenvalor.lib.base.BaseBean;

public class ShareBookActiveBean extends BaseBean {

    /**
     * The ints default to 0 and jumpUrl to null until set, and no range or format check is made.
     */
    private int status;
    private int countDown;
    private String jumpUrl;

    public int getCountDown() {
        return countDown;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
