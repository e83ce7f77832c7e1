/*
 * Holds the values for one share action: a page URL, a thumbnail URL, a title and a count, each
 * with a plain getter and setter and no validation.
 */
package com.zenvalor.lib.base.dialogs;

import com.zenvalor.lib.base.BaseBean;

public class ShareEntity extends BaseBean {
    private String h5Url;
    private String thumbnailUrl;
    private String title;
    /**
     * The count is kept as a string, so no numeric parsing or range check happens here.
     */
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
