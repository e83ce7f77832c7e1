/*
 * Carries VIP purchase configuration as plain Serializable beans. The outer object holds a product
 * list, a card URL string, a level, tip entries and a title, while ProductListBean holds
 * per-product prices, renewal fields and its own tip list. Every accessor reads or stores its
 * field unchanged, with no null fallback, so unset lists and Strings read as null and unset
 * numbers as 0. The nested classes are static and Serializable so the whole object graph can pass
 * through Java serialization together.
 */
package com.zenvalor.base.info;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor its nested classes declare a serialVersionUID, so Java derives one from
 * the class shape, and a field change alters it, which stops copies serialized before the change
 * from deserializing.
 */
public class ConfigVipBean implements Serializable {
    /**
     * Holds ProductListBean items directly, the same element type as ComboListBean.productList, so
     * products are read the same way whichever list they come from.
     */
    private List<ProductListBean> comboList;
    private String userVipCardUrl;
    private int userVipLevel;
    private List<VipTipsBean> vipTips;
    private String vipTitle;

    /**
     * Pairs a name and an integer comboType with a list of ProductListBean; the getters return the
     * stored values, so null or 0 when unset.
     */
    public static class ComboListBean implements Serializable {
        private int comboType;
        private String name;
        private List<ProductListBean> productList;

        public int getComboType() {
            return comboType;
        }

        public String getName() {
            return name;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setComboType(int comboType) {
            this.comboType = comboType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }
    }

    /**
     * One purchasable item: prices as double, integer codes for category, renewal and status,
     * display strings and its own tip list; the selection state lives in two independent fields,
     * isSelected and selectedStatus.
     */
    public static class ProductListBean implements Serializable{
        /**
         * Public as well as exposed through getBuyCount/setBuyCount, so code can write it directly
         * without going through the setter.
         */
        public int buyCount;
        private int combo;
        private String descInfo;
        private int id;
        /**
         * Read by isSelected() and written by setSelected(boolean), so the is-prefix is on the
         * field and getter only; nothing here keeps it in step with selectedStatus.
         */
        private boolean isSelected;
        /**
         * This field and productMoney are binary doubles, so decimal amounts are stored
         * approximately; for example 0.1 + 0.2 evaluates to 0.30000000000000004 if shown
         * unformatted.
         */
        private double marketPrice;
        private int osType;
        // 类型 0-普通会员 1-畅听会员
        private int productCategory;
        private double productMoney;
        // 0-没有（默认）1-连续包月 2-连续包年
        private int renewType = 0;
        // 当前商品自动续费的状态
        private int selectedStatus = 0;
        private int sortNo;
        private int spuId;
        private String spuTitle;
        private int status;
        private String title;
        private int validTime;
        /**
         * Per-product tips, separate from the outer vipTips list; either may be null.
         */
        private List<VipTipsBean> vipTips;

        public int getBuyCount() {
            return buyCount;
        }

        public int getCombo() {
            return combo;
        }

        public String getDescInfo() {
            return descInfo;
        }

        public int getId() {
            return id;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public int getOsType() {
            return osType;
        }

        public int getProductCategory() {
            return productCategory;
        }

        public double getProductMoney() {
            return productMoney;
        }

        public int getRenewType() {
            return renewType;
        }

        public int getSelectedStatus() {
            return selectedStatus;
        }

        public int getSortNo() {
            return sortNo;
        }

        public int getSpuId() {
            return spuId;
        }

        public String getSpuTitle() {
            return spuTitle;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getValidTime() {
            return validTime;
        }

        public List<VipTipsBean> getVipTips() {
            return vipTips;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public void setCombo(int combo) {
            this.combo = combo;
        }

        public void setDescInfo(String descInfo) {
            this.descInfo = descInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setOsType(int osType) {
            this.osType = osType;
        }

        public void setProductCategory(int productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductMoney(double productMoney) {
            this.productMoney = productMoney;
        }

        public void setRenewType(int renewType) {
            this.renewType = renewType;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }

        public void setSelectedStatus(int selectedStatus) {
            this.selectedStatus = selectedStatus;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setSpuTitle(String spuTitle) {
            this.spuTitle = spuTitle;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValidTime(int validTime) {
            this.validTime = validTime;
        }

        public void setVipTips(List<VipTipsBean> vipTips) {
            this.vipTips = vipTips;
        }
    }

    /**
     * One tip entry with content, title, an icon URL string and an integer dictCode; all of its
     * accessors are plain field reads and writes.
     */
    public static class VipTipsBean implements Serializable {
        private String content;
        private int dictCode;
        private String iconUrl;
        private String title;

        public String getContent() {
            return content;
        }

        public int getDictCode() {
            return dictCode;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDictCode(int dictCode) {
            this.dictCode = dictCode;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Returns the list reference itself, so adding to or removing from it changes this bean's
     * contents; null when never set.
     */
    public List<ProductListBean> getComboList() {
        return comboList;
    }

    public String getUserVipCardUrl() {
        return userVipCardUrl;
    }

    public int getUserVipLevel() {
        return userVipLevel;
    }

    public List<VipTipsBean> getVipTips() {
        return vipTips;
    }

    public String getVipTitle() {
        return vipTitle;
    }

    public void setComboList(List<ProductListBean> comboList) {
        this.comboList = comboList;
    }

    public void setUserVipCardUrl(String userVipCardUrl) {
        this.userVipCardUrl = userVipCardUrl;
    }

    public void setUserVipLevel(int userVipLevel) {
        this.userVipLevel = userVipLevel;
    }

    public void setVipTips(List<VipTipsBean> vipTips) {
        this.vipTips = vipTips;
    }

    public void setVipTitle(String vipTitle) {
        this.vipTitle = vipTitle;
    }
}
