/*
 * Stand-in for Umeng Share's web-link media (com.umeng.socialize.media), which is not served here:
 * the link with the title, thumbnail and description of its card.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private String title;
    private UMImage thumb;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
