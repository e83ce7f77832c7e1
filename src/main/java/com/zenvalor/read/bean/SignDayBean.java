/*
 * Represents one day in a sign-in sequence: its label, whether it has been signed, its gold amount
 * as text, and whether it is the last day. All four values are set in the constructor, and each
 * can be changed later through its setter.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class SignDayBean implements Serializable {
    private String day;
    private boolean sign;
    private String gold;
    private boolean lastDay;


    /**
     * The parameter order is sign, day, gold, lastDay, which differs from the field order. Since
     * day and gold are both Strings, passing them in the wrong order still compiles.
     */
    public SignDayBean(boolean sign, String day, String gold, boolean lastDay) {
        this.day = day;
        this.sign = sign;
        this.gold = gold;
        this.lastDay = lastDay;
    }

    public String getDay() {
        // Returns "" instead of null, so callers can show the value without checking for null.
        // setDay still accepts null, and this getter then hides it.
        return day == null ? "" : day;
    }

    public String getGold() {
        // This getter turns a null gold into "" in the same way getDay does.
        return gold == null ? "" : gold;
    }

    public boolean isLastDay() {
        return lastDay;
    }

    public boolean isSign() {
        return sign;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setLastDay(boolean lastDay) {
        this.lastDay = lastDay;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
