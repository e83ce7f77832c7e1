/*
 * put files each item under its token. Given a positive ttl, it also records an absolute deadline
 * in expiry, keyed by the item itself. Expired items of a token are removed only when that token's
 * list is next written, and both maps are guarded by the instance lock through the synchronized
 * puts.
 */
package com.syvaren.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Loaded ads that lost a mixed round, kept per SDK position (token) until their time to live
 * runs out (no time to live: kept for the process).
 */
public final class AdCache {

    public final Map<String, List<Object>> items = new HashMap<>();
    public final Map<Object, Long> expiry = new HashMap<>();

    public static class Holder {
        public static final AdCache INSTANCE = new AdCache();
    }

    public static AdCache getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void put(String token, WeightedItem<?> item) {
        put(token, item, 0L);
    }

    public synchronized void put(String token, WeightedItem<?> item, long ttlMs) {
        List<Object> list = items.get(token);
        if (list == null) {
            list = new ArrayList<>();
            items.put(token, list);
        }
        purge(list);
        list.add(item);
        // A ttl of 0 or less records no deadline, so purge never removes the item. With ttl 30000
        // at time t, the item goes once now passes t + 30000.
        if (ttlMs > 0) expiry.put(item, System.currentTimeMillis() + ttlMs);
    }

    private void purge(List<Object> list) {
        long now = System.currentTimeMillis();
        for (Iterator<Object> it = list.iterator(); it.hasNext(); ) {
            Object o = it.next();
            Long end = expiry.get(o);
            if (end != null && end < now) {
                it.remove();
                expiry.remove(o);
            }
        }
    }
}
