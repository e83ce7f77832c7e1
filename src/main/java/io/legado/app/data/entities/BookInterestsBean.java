/*
 * Carries a type string that starts as "" and two boxed Long durations, all exposed through plain
 * accessors.
 */
package io.legado.app.data.entities;

import java.io.Serializable;

public class BookInterestsBean implements Serializable {
    private String interestsType = "";
    /**
     * These Long fields stay null until set, so unboxing an unset value into a long throws
     * NullPointerException.
     */
    private Long freeListenTime;//可以免费试听时间
    private Long validDuration;//有效时长

    public Long getFreeListenTime() {
        return freeListenTime;
    }

    public String getInterestsType() {
        return interestsType;
    }

    public Long getValidDuration() {
        return validDuration;
    }

    public void setFreeListenTime(Long freeListenTime) {
        this.freeListenTime = freeListenTime;
    }

    public void setInterestsType(String interestsType) {
        this.interestsType = interestsType;
    }

    public void setValidDuration(Long validDuration) {
        this.validDuration = validDuration;
    }
}
