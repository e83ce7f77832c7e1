/*
 * Holds a city name together with two independent flags, selected and check. Both flags are false
 * until they are set, and toString prints the name and both flags for logging.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class CityBean implements Serializable {
    private String name;
    private boolean isSelected;
    /**
     * Nothing links this flag to isSelected, so any of the four on/off combinations can be stored.
     */
    private boolean isCheck;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "name='" + name + '\'' +
                ", isSelected=" + isSelected +
                ", isCheck=" + isCheck +
                '}';
    }
}
