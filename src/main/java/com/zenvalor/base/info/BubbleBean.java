/*
 * Holds two strings, a background image URL and an icon, in a Serializable bean whose plain
 * getters and setters do no checks.
 */
package com.zenvalor.base.info;

import java.io.Serializable;

public class BubbleBean implements Serializable {
    private String backgroundImageUrl;
    private String icon;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
