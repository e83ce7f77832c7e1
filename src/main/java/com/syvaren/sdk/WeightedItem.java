/*
 * Immutable cache entry pairing a value with a key, a score and a priority; AdBidSelector stores
 * losing ad configurations this way. Two static helpers work on lists of such entries: extractKeys
 * collects keys in list order, and pollBest removes and returns the best-scoring entry.
 */
package com.syvaren.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WeightedItem<T> {

    public final String key;
    public final double score;
    public final int priority;
    public final T value;

    public WeightedItem(String key, double score, int priority, T value) {
        this.key = key;
        this.score = score;
        this.priority = priority;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public double getScore() {
        return score;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * A null list gives an empty list. Null elements are skipped, and any other element must be a
     * WeightedItem or the cast throws.
     */
    public static List<String> extractKeys(List<Object> cached) {
        List<String> keys = new ArrayList<>();
        if (cached == null) return keys;
        for (Object o : cached) {
            if (o == null) continue;
            WeightedItem cache = (WeightedItem) o;
            keys.add(cache.getKey());
        }
        return keys;
    }

    /**
     * Removes and returns the item with the highest score; if no item has a
     * non-zero score, the first non-null item is taken instead.
     */
    @SuppressWarnings("unchecked")
    public static <T> WeightedItem<T> pollBest(List<Object> cached) {
        if (cached == null || cached.isEmpty()) return null;
        try {
            Iterator<Object> iterator = cached.iterator();
            double highest = 0;
            WeightedItem<T> record = null;
            WeightedItem<T> largest = null;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                if (o == null) continue;
                WeightedItem<T> item = (WeightedItem<T>) o;
                // Using <= makes a later item win ties, so scores 0, 3.5, 3.5 select the third;
                // negative scores never raise highest above its start of 0.
                if (highest <= item.getScore()) {
                    highest = item.getScore();
                    largest = item;
                }
                if (record == null || (item.getScore() > Integer.MAX_VALUE)) {
                    record = item;
                }
            }
            // If highest is still 0, no item scored above zero, so the first non-null item is
            // kept: scores 0, 0 or -2, 0 both return the first.
            if (highest != 0) record = largest;
            if (record != null) {
                try {
                    // List.remove(Object) relies on equals, which WeightedItem does not override,
                    // so this exact instance is removed; a list that rejects removal still returns
                    // the item.
                    cached.remove(record);
                } catch (Exception ignored) { }
            }
            return record;
        } catch (Exception e) {
            // A non-WeightedItem element fails the cast before any removal, so the list is left
            // unchanged and null is returned.
            return null;
        }
    }
}
