/*
 * Describes a request to the book/bookChaptersInfo/batchConfigList path, built by chaining setters
 * for a user and a chapter. The nested DataBean models one returned option. DataBean is
 * Serializable and holds only plain fields, so it can be filled from a JSON response and passed
 * between components.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public final class BookBatchConfigApi implements IRequestApi, Serializable {

    /**
     * These fields have no getters, and any left unset stay at 0 or null.
     */
    private int userId;
    private String chapterId;

    /**
     * Each setter returns this so calls chain, e.g. new
     * BookBatchConfigApi().setUserId(5).setChapterId("12").
     */
    public BookBatchConfigApi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public BookBatchConfigApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }


    @Override
    public String getApi() {
        return "book/bookChaptersInfo/batchConfigList";
    }



    /**
     * Plain holder for one option, where fields left unset keep their defaults: 0 for costCoupons,
     * 0.0 for money and false for isSelected and showFlag.
     */
    public static class DataBean implements Serializable {

        private int bugType;
        private String bugTypeName;
        private int costCoupons;
        private boolean isSelected;
        private double money;
        private boolean showFlag;

        public int getBugType() {
            return bugType;
        }

        public void setBugType(int bugType) {
            this.bugType = bugType;
        }

        public String getBugTypeName() {
            return bugTypeName;
        }

        public void setBugTypeName(String bugTypeName) {
            this.bugTypeName = bugTypeName;
        }

        public int getCostCoupons() {
            return costCoupons;
        }

        public void setCostCoupons(int costCoupons) {
            this.costCoupons = costCoupons;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public boolean isShowFlag() {
            return showFlag;
        }

        public void setShowFlag(boolean showFlag) {
            this.showFlag = showFlag;
        }
    }
}
