/*
 * Picks the winning ad configuration from a map of configurations to loaded ads, and reports a bid
 * outcome to every bidding ad. select sorts the keys with AdPriorityComparator, so index 0 is the
 * top entry. Bidding entries are then told whether they won or lost, non-bidding runners-up go
 * into the shared AdCache, and the top entry is returned unless it falls below a positive floor. A
 * failure anywhere in select yields null instead of an exception.
 */
package com.syvaren.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdBidSelector<O> implements Ranker<AdRequestConfig, O> {

    /**
     * Minimum multiplier for a winner. A bidding win is tested with >=, and the returned entry is
     * tested only when the floor is positive.
     */
    public int floor;

    public AdBidSelector(int floor) {
        this.floor = floor;
        // A floor of 0 becomes -1, so a zero priority can still pass the floor test.
        if (floor == 0) this.floor = -1;
    }

    @Override
    public Integer originOf(AdRequestConfig c) {
        // A null configuration ranks as 0.
        return (c == null) ? 0 : c.getOrderRank();
    }

    @Override
    public AdRequestConfig select(Map<AdRequestConfig, O> basket) {
        // With a null or empty basket there is nothing to pick, and no ad is notified.
        if ((basket == null) || basket.isEmpty()) return null;
        try {
            List<AdRequestConfig> configs = new ArrayList<>(basket.keySet());
            // Highest getEcpmMultiplier comes first, and ties go to the lower getOrderRank;
            // multipliers 200, 500, 300 sort as 500, 300, 200.
            Collections.sort(configs, new AdPriorityComparator(this));
            int size = configs.size();
            for (int i = 0; i < size; i++) {
                AdRequestConfig config = configs.get(i);
                int priority = config.getEcpmMultiplier();
                // The value may be one ad or a list of ads; only IBidding items are notified, and
                // any other type is passed over.
                O stuff = basket.get(config);
                if (config.isBidding()) {
                    // Only the top entry whose priority reaches the floor wins; every other
                    // bidder, including a top entry below the floor, is told it lost.
                    if ((i == 0) && (priority >= floor)) {
                        // the winner is told the runner-up's price
                        if (size > 1) {
                            // Example: with multipliers 500, 300, 200 and floor 400, the 500 entry
                            // wins and its ads are told 300. An entry that is alone is told its
                            // own multiplier.
                            priority = configs.get(1).getEcpmMultiplier();
                        }
                        if (stuff instanceof List) {
                            for (Object item : (List) stuff) {
                                if (!(item instanceof IBidding)) continue;
                                IBidding ad = (IBidding) item;
                                notifyBidSuccess(ad, priority);
                            }
                        } else if (stuff instanceof IBidding) {
                            IBidding ad = (IBidding) stuff;
                            notifyBidSuccess(ad, priority);
                        }
                    } else {
                        // Losers are told the top entry's multiplier, raised to the floor when the
                        // floor is positive and the top is below it; with floor 600 and a top of
                        // 500, even the top entry is told it lost at 600.
                        AdRequestConfig cfg = configs.get(0);
                        priority = cfg.getEcpmMultiplier();
                        if ((floor > 0) && (priority < floor)) priority = floor;
                        if (stuff instanceof List) {
                            for (Object item : (List) stuff) {
                                if (!(item instanceof IBidding)) continue;
                                IBidding ad = (IBidding) item;
                                // Passing both ad types lets notifyBidFailed mark whether this
                                // loser shares the top entry's type.
                                notifyBidFailed(ad, priority, config.getAdType(), cfg.getAdType());
                            }
                        } else if (stuff instanceof IBidding) {
                            notifyBidFailed((IBidding) stuff, priority, config.getAdType(), cfg.getAdType());
                        }
                    }
                } else if (i > 0) {
                    // non-bidding losers are kept in the cache for later use
                    long ttl = config.getConnectTimeout() * 1000L;
                    if (ttl > 0) {
                        AdCache.getInstance().put(config.getAdToken(), new WeightedItem<>(
                                config.getPlacementId(),
                                config.getEcpmMultiplier(),
                                config.getOrderRank(), stuff), ttl);
                    } else {
                        AdCache.getInstance().put(config.getAdToken(), new WeightedItem<>(
                                config.getPlacementId(),
                                config.getEcpmMultiplier(),
                                config.getOrderRank(), stuff));
                    }
                }
            }
            // Only the top entry is returned; it is removed from the local sorted copy, not from
            // the basket.
            AdRequestConfig fin = configs.remove(0);
            // With floor 600 and a top of 500 this returns null after every bidder was already
            // notified; a floor of 0 was turned into -1, so this check never rejects in that case.
            if ((floor > 0) && (fin.getEcpmMultiplier() < floor)) {
                return null;
            }
            return fin;
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Only ads reporting a positive eCPM are notified; key 1 carries the ad's own eCPM, key 2 the
     * price chosen in select.
     */
    private void notifyBidSuccess(IBidding ad, double price) {
        double ecpm = ad.getECPM();
        if (ecpm > 0) {
            Map<Integer, Object> p = new HashMap<>();
            p.put(1, ecpm);
            p.put(2, price);
            ad.biddingSuccess(p);
        }
    }

    /**
     * Same positive-eCPM gate. Key 1 holds the price, key 3 is set to 1 only for ad type 1, and
     * key 4 is "1" when this ad's type equals the top entry's type, otherwise "2".
     */
    private void notifyBidFailed(IBidding ad, int price, int adType, int topAdType) {
        int ecpm = ad.getECPM();
        if (ecpm > 0) {
            Map<Integer, Object> p = new HashMap<>();
            p.put(1, price);
            if (adType == 1) p.put(3, 1);
            p.put(4, (adType == topAdType) ? "1" : "2");
            // Key 5 gets a display name for the top entry's type for types 1, 2, 3, 12 and 22; any
            // other type leaves key 5 unset.
            switch (topAdType) {
                case 1:
                    p.put(5, "广点通");
                    break;
                case 2:
                    p.put(5, "百青藤");
                    break;
                case 3:
                    p.put(5, "穿山甲");
                    break;
                case 12:
                    p.put(5, "快手");
                    break;
                case 22:
                    p.put(5, "京准通");
                    break;
            }
            ad.biddingFailed(p);
        }
    }
}
