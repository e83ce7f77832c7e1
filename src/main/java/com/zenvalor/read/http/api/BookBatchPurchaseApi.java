/*
 * Describes a purchase request to book/bookChaptersInfo/batchPurchase for a user, a chapter and a
 * bugType value. The nested DataBean holds one option's type, name, money and showFlag, which is
 * the config request's bean without costCoupons and isSelected.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public final class BookBatchPurchaseApi implements IRequestApi, Serializable {

    private int userId;
    private String chapterId;
    private int bugType;

    /**
     * Setters return this, so all three values can be set in one chain, and any left unset stay 0
     * or null.
     */
    public BookBatchPurchaseApi setBugType(int bugType) {
        this.bugType = bugType;
        return this;
    }

    public BookBatchPurchaseApi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public BookBatchPurchaseApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }


    @Override
    public String getApi() {
        return "book/bookChaptersInfo/batchPurchase";
    }



    /**
     * Serializable, so instances can be stored in a Bundle or an Intent extra.
     */
    public static class DataBean implements Serializable{

        private int bugType;
        private String bugTypeName;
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
