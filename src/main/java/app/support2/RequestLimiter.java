/*
 * Tracks per key a backoff interval in milliseconds and the last attempt and success times, in
 * HashMaps without locking, shared through a lazily created singleton. recordAttempt grows the
 * interval and stamps the attempt time. canRequest allows a request once more than the interval
 * has passed since the last attempt. recordSuccess clears the attempt time, so the next canRequest
 * returns true.
 */
package app.support2;

import java.util.HashMap;
import java.util.Map;

public class RequestLimiter {
    public final Map<String, Double> intervalByKey = new HashMap<>();
    public final Map<String, Long> lastSuccessByKey = new HashMap<>();
    public final Map<String, Long> lastAttemptByKey = new HashMap<>();

    private RequestLimiter() {}

    private static class InstanceHolder {
        private static final RequestLimiter INSTANCE = new RequestLimiter();

        public static RequestLimiter getInstance() {
            return INSTANCE;
        }
    }

    public static RequestLimiter getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean canRequest(String key) {
        Long lastValue = lastAttemptByKey.get(key);
        Double intervalValue = intervalByKey.get(key);
        // True for an unknown key, for a key with no interval or one that isn't positive, or when
        // the elapsed time strictly exceeds the interval.
        return lastValue == null
                || intervalValue == null
                || intervalValue <= 0
                || System.currentTimeMillis() - lastValue > intervalValue;
    }

    public void recordAttempt(String key) {
        long currentTime = System.currentTimeMillis();
        Double intervalValue = intervalByKey.get(key);
        // Example: the first attempt starts from 5000 ms and stores 7500, so the next request
        // waits 7.5 s; later attempts store 11250 and then 16875, up to the cap of 3600000, which
        // is one hour.
        if (intervalValue == null || intervalValue <= 0) {
            intervalValue = 5 * 1000.0;
        }
        double newIntervalValue = Math.min(intervalValue * 1.5, 60 * 60 * 1000); // 按1.5倍增长，上限1小时
        intervalByKey.put(key, newIntervalValue);
        lastAttemptByKey.put(key, currentTime);
    }

    /**
     * 成功回调
     */
    public void recordSuccess(String key) {
        long currentTime = System.currentTimeMillis();
        Double intervalValue = intervalByKey.get(key);
        if (intervalValue != null && intervalValue > 0) {
            intervalValue = Math.min(0, intervalValue * 0.8);
            intervalByKey.put(key, intervalValue);
        }
        lastSuccessByKey.put(key, currentTime);
        // With no attempt time stored, canRequest returns true at once, whatever the interval.
        lastAttemptByKey.remove(key);
    }
}
