/*
 * Holds a list of image strings, a people count and a URL, with plain accessors and no checks on
 * any value.
 */
package io.legado.app.data.entities;

import java.io.Serializable;
import java.util.List;

public class TreasureBean implements Serializable {
    /**
     * Keeps the list passed to the setter, so a null or an empty list reaches callers unchanged.
     */
    private List<String> activityImage;
    private int people;
    private String url;

    public List<String> getActivityImage() {
        return activityImage;
    }
    public int getPeople() {
        return people;
    }
    public String getUrl() {
        return url;
    }

    public void setActivityImage(List<String> activityImage) {
        this.activityImage = activityImage;
    }
    public void setPeople(int people) {
        this.people = people;
    }
    public void setUrl(String url) {
        this.url = url;
    }



}
