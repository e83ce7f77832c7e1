/*
 * Filled by Gson and read-only after parsing; being Serializable lets it pass between pages as an
 * extra.
 */
package com.zenvalor.base.info;

import java.io.Serializable;

/**
 * A voucher package for sale (config/payConfig): its pay config id, name, price in yuan and the
 * coupons it gives.
 */
public class BVPBean implements Serializable {

    private int id;
    private String name;
    /**
     * Price kept as text, exactly as received, so no floating-point rounding touches it.
     */
    private String money;
    private int coupons;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public int getCoupons() {
        return coupons;
    }
}
