/*
 * Holds a price as a double, an int sku id and a title, each read and written through plain
 * accessors.
 */
package io.legado.app.data.entities;

import java.io.Serializable;

public class ChapterPayVipBean implements Serializable {
    /**
     * productMoney starts at 0.0 and is returned as stored, with no rounding or currency
     * formatting.
     */
    private double productMoney;
    private int skuId;
    private String title;

    public double getProductMoney() {
        return productMoney;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getTitle() {
        return title;
    }

    public void setProductMoney(int productMoney) {
        this.productMoney = productMoney;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
