/*
 * Immutable entry that pairs a value with a key, a weight, a priority and an absolute expiry time
 * in milliseconds, where 0 means it never expires. Two static helpers walk an untyped list and
 * skip null and expired entries: collectValidKeys gathers their keys, and pickBest chooses the
 * entry with the largest weight.
 */
package app.support2;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 管理缓存项的类
 **/
public class CacheItem<T> {
    /** 存储的值 */
    public final T value;
    /** 存储的标识符 */
    public final String key;
    /** 缓存项的权重 */
    public final double weight;
    /** 优先级 */
    public final int priority;
    /** 过期时间 */
    public final long expireAt;

    /**
     * 构造函数,创建一个新的CacheItem实例,并使用无限的过期时间。
     *
     * @param key 缓存项的key。
     * @param weight 缓存项的权重。
     * @param value 缓存的值。
     */
    public CacheItem(String key, double weight, int priority, T value) {
        // Passes 0 as expireAt, which both helpers treat as no expiry.
        this(key, weight, priority, 0, value);
    }

    public CacheItem(String key, double weight, int priority, long expireAt, T value) {
        this.key = key;
        this.weight = weight;
        this.priority = priority;
        this.value = value;
        this.expireAt = expireAt;
    }

    public T getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public double getWeight() {
        return weight;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Each non-null element must be a CacheItem, or the cast throws ClassCastException to the
     * caller; duplicate keys are kept in order.
     */
    public static List<String> collectValidKeys(List<Object> items) {
        List<String> keys = new ArrayList<>();
        if (items != null) {
            for (Object object : items) {
                if (object == null) {
                    continue;
                }
                CacheItem ad = (CacheItem) object;
                if (ad.getExpireAt() > 0 && System.currentTimeMillis() > ad.getExpireAt()) {
                    continue;
                }
                keys.add(ad.getKey());
            }
        }
        return keys;
    }

    /**
     * 选出未过期项中权重最大的一项，没有正权重时返回首个未过期项
     *
     * @param items 缓存项列表
     */
    public static <T> CacheItem<T> pickBest(List<Object> items) {
        // A null or empty list gives null at once; otherwise each element must be a CacheItem, and
        // a cast failure is caught and returns null.
        if (items == null || items.isEmpty()) {
            return null;
        }
        CacheItem best = null;
        CacheItem bestMembers = null;
        double totalWeights = 0;
        try {
            for (Object object : items) {
                if (object == null) {
                    continue;
                }
                CacheItem item = (CacheItem) object;
                if (item.getExpireAt() > 0 && System.currentTimeMillis() > item.getExpireAt()) {
                    continue;
                }

                // The <= test hands ties to the later entry: weights 2, 5, 5 pick the second 5. A
                // weight of 0 or less never lifts totalWeights above 0.
                if (totalWeights <= item.getWeight()) {
                    best = item;
                    totalWeights = item.getWeight();
                }

                if (bestMembers == null || item.getWeight() > Integer.MAX_VALUE) {
                    bestMembers = item;
                }
            }
            // If the largest valid weight is exactly 0, including when every valid entry weighs 0
            // or less, control falls through to the fallback.
            if (totalWeights != 0) {
                return best;
            }
        } catch (Exception e) {
            return null;
        }
        // The fallback is the first non-expired entry, unless a later entry has a weight above
        // Integer.MAX_VALUE; it is null when no entry is valid.
        return bestMembers;
    }
}
