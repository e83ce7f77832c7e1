/*
 * Describes one font entry: an id, a flag, a name, a file URL, an image string and a progress
 * string.
 */
package io.legado.app.data.entities;

import java.io.Serializable;

public class FontListBean implements Serializable {

    /**
     * Every field has a non-null default, so the getters return 0, "" or the string "0" rather
     * than null until a setter stores null.
     */
    private int id = 0;
    private int isVip = 0;
    private String name = "";
    private String typefaceUrl = "";
    private String typefaceImage = "0";
    /**
     * progress is kept as a String, not a number, so callers must parse it before doing any
     * arithmetic and should expect setters to accept any text.
     */
    private String progress = "0";

    public int getId() {
        return id;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getName() {
        return name;
    }

    public String getProgress() {
        return progress;
    }

    public String getTypefaceImage() {
        return typefaceImage;
    }

    public String getTypefaceUrl() {
        return typefaceUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setTypefaceImage(String typefaceImage) {
        this.typefaceImage = typefaceImage;
    }

    public void setTypefaceUrl(String typefaceUrl) {
        this.typefaceUrl = typefaceUrl;
    }
}
