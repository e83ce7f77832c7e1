/*
 * Plain mutable record of one exchange item: title, content, creator, updater, an id and three int
 * codes for money, product type and exchange type. It does not implement Serializable, and no
 * setter checks its input.
 */
package com.zenvalor.read.bean;

public class GoldConversionBean {

    private String content;
    private String creator;
    /**
     * exchangeType and productType are raw int codes whose allowed values are not checked here.
     */
    private int exchangeType;
    private int id;
    /**
     * productMoney is an int, so it holds whole units only and defaults to 0 when never set.
     */
    private int productMoney;
    private int productType;
    private String title;
    private String updater;

    public String getContent() {
        return content;
    }

    public String getCreator() {
        return creator;
    }

    public int getExchangeType() {
        return exchangeType;
    }

    public int getId() {
        return id;
    }

    public int getProductMoney() {
        return productMoney;
    }

    public int getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdater() {
        return updater;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProductMoney(int productMoney) {
        this.productMoney = productMoney;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }
}
