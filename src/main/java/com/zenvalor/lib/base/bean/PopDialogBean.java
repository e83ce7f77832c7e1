/*
 * Carries the data for a popup: a title, one product entry typed as ConfigVipBean.ProductListBean,
 * and two separate lists of BookBean named list and result. Every member is a plain getter or
 * setter with no checks, so null or empty lists reach whatever reads them unchanged. The nested
 * ProductBean holds its own independent set of product fields, and none of the outer fields uses
 * it.
 */
package com.zenvalor.lib.base.bean;

import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.info.ConfigVipBean;
import com.zenvalor.lib.base.BaseBean;

import java.util.List;

public class PopDialogBean extends BaseBean {

    private String title;
    /**
     * Typed by ConfigVipBean's nested class, not by the ProductBean declared below.
     */
    private ConfigVipBean.ProductListBean productSkuVo;
    private List<BookBean> list;
    private List<BookBean> result;

    public List<BookBean> getList() {
        return list;
    }

    public ConfigVipBean.ProductListBean getProductSkuVo() {
        return productSkuVo;
    }

    public List<BookBean> getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<BookBean> list) {
        this.list = list;
    }

    public void setProductSkuVo(ConfigVipBean.ProductListBean productSkuVo) {
        this.productSkuVo = productSkuVo;
    }

    public void setResult(List<BookBean> result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A non-static inner class, so an instance can only be created through an enclosing
     * PopDialogBean instance.
     */
    public class ProductBean extends BaseBean {

        private int id;
        private String title;
        private String spuTitle;
        /**
         * Both prices are stored as strings; nothing here parses or formats them.
         */
        private String productMoney;
        private String marketPrice;
        /**
         * Stored as raw ints with no range checks, as is renewType.
         */
        private int validTime;
        private int renewType;
        private String iosProductId;

        public int getId() {
            return id;
        }

        public String getIosProductId() {
            return iosProductId;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getProductMoney() {
            return productMoney;
        }

        public int getRenewType() {
            return renewType;
        }

        public String getSpuTitle() {
            return spuTitle;
        }

        public String getTitle() {
            return title;
        }

        public int getValidTime() {
            return validTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIosProductId(String iosProductId) {
            this.iosProductId = iosProductId;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setProductMoney(String productMoney) {
            this.productMoney = productMoney;
        }

        public void setRenewType(int renewType) {
            this.renewType = renewType;
        }

        public void setSpuTitle(String spuTitle) {
            this.spuTitle = spuTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValidTime(int validTime) {
            this.validTime = validTime;
        }
    }
}
