/*
 * Orders ad configurations for AdBidSelector: higher getEcpmMultiplier first, then lower
 * getOrderRank. For example, multipliers 300 and 500 compare as 200, so the 500 entry comes first.
 */
package com.syvaren.sdk;

import java.util.Comparator;

public class AdPriorityComparator implements Comparator<AdRequestConfig> {

    public final AdBidSelector sorter;

    public AdPriorityComparator(AdBidSelector sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(AdRequestConfig c1, AdRequestConfig c2) {
        int s1 = c1.getEcpmMultiplier();
        int sort = c2.getEcpmMultiplier() - s1;
        if (Math.abs(sort) > 0) return sort;
        return c1.getOrderRank() - c2.getOrderRank();
    }
}
