/*
 * Keeps per-placement counters and timestamps in AppCache so callers can gate ad requests. The
 * record methods write counts and times, and the check methods read them back against limits the
 * caller supplies. Each daily count sits beside a "_day" entry holding the day index it belongs
 * to, so a count from an earlier day reads as zero and the first add of a new day starts again at
 * 1. Time checks compare a stored millisecond time with now, and a stored 0 means never set.
 */
package com.syvaren.sdk;

/**
 * Per-placement request limits kept in AppCache under "<token>_<placement>_<key>": request and
 * exposure counts per day, the time of the last request / exposure, a failure cool-down and the
 * measured load delay.
 */
public final class AdLimiter {

    private AdLimiter() {
    }

    static String key(String token, String placement, String name) {
        // For example token "t1", placement "p9" and name "req_time" give "t1_p9_req_time".
        return token + "_" + placement + "_" + name;
    }

    static String today() {
        // Whole days since the epoch, counted in UTC: 172,800,000 ms gives "2". The count
        // therefore rolls over at UTC midnight.
        return String.valueOf(System.currentTimeMillis() / 86_400_000L);
    }

    static int dailyCount(String token, String placement, String name) {
        AppCache cache = AppCache.getInstance();
        // A count stamped with another day, or never stamped, reads as 0 without the stored value
        // being cleared.
        if (!today().equals(cache.getString(key(token, placement, name + "_day")))) return 0;
        return cache.getInt(key(token, placement, name));
    }

    static void addDaily(String token, String placement, String name) {
        AppCache cache = AppCache.getInstance();
        // Going through dailyCount means a count from an earlier day starts again at 1 instead of
        // adding to the old total.
        int count = dailyCount(token, placement, name) + 1;
        // The day stamp and the count are written together, so the next dailyCount sees today's
        // stamp.
        cache.putString(key(token, placement, name + "_day"), today())
                .putInt(key(token, placement, name), count);
    }

    /** True while today's requests stay under maxCount (a limit <= 0 means none). */
    public static boolean isOverRequestLimit(String token, String placement, int maxCount, int unused) {
        // With maxCount 5 and 5 requests today this returns false. With maxCount 0 it always
        // returns true. The last argument never affects the result.
        return maxCount <= 0 || dailyCount(token, placement, "req") < maxCount;
    }

    /** True while today's exposures stay under maxCount (a limit <= 0 means none). */
    public static boolean isOverExposureLimit(String token, String placement, int maxCount, int unused) {
        return maxCount <= 0 || dailyCount(token, placement, "exp") < maxCount;
    }

    public static boolean isRequestTooFrequent(String token, String placement, long spaceMs) {
        // The frequency checks and the cool-down all use within() and differ only in the timestamp
        // key they read.
        return within(key(token, placement, "req_time"), spaceMs);
    }

    public static boolean isExposureTooFrequent(String token, String placement, long spaceMs) {
        return within(key(token, placement, "exp_time"), spaceMs);
    }

    /** After a failure the placement rests for spaceMs. */
    public static boolean isCoolingDown(String token, String placement, long spaceMs) {
        return within(key(token, placement, "fail_time"), spaceMs);
    }

    static boolean within(String key, long spaceMs) {
        // A spacing of zero or less disables the check, so the result is false.
        if (spaceMs <= 0) return false;
        long last = AppCache.getInstance().getLong(key, 0);
        // A stored 0, meaning never recorded or cleared by resetStatus, never counts as recent. A
        // request 2,000 ms ago checked against spaceMs 3,000 gives true.
        return last > 0 && System.currentTimeMillis() - last < spaceMs;
    }

    public static void recordRequest(String token, String placement) {
        addDaily(token, placement, "req");
        // getLastLoadTime returns this same timestamp.
        AppCache.getInstance().putLong(key(token, placement, "req_time"), System.currentTimeMillis());
    }

    public static void recordExposure(String token, String placement) {
        addDaily(token, placement, "exp");
        AppCache.getInstance().putLong(key(token, placement, "exp_time"), System.currentTimeMillis());
    }

    public static void recordFailure(String token, String placement) {
        AppCache.getInstance().putLong(key(token, placement, "fail_time"), System.currentTimeMillis());
    }

    /** A load came back: the failure cool-down no longer applies. */
    public static void resetStatus(String token, String placement) {
        // Writing 0 instead of removing the key is enough, because within() ignores a last time of
        // 0.
        AppCache.getInstance().putLong(key(token, placement, "fail_time"), 0L);
    }

    public static long getLastLoadTime(String token, String placement) {
        // Returns 0 when no request has been recorded.
        return AppCache.getInstance().getLong(key(token, placement, "req_time"), 0);
    }

    public static void recordDelay(String token, String placement, int delayMs) {
        AppCache.getInstance().putInt(key(token, placement, "delay"), delayMs);
    }

    /** The last measured load delay, 3000 ms before any was measured. */
    public static int getDefaultTimeout(String token, String placement) {
        int delay = AppCache.getInstance().getInt(key(token, placement, "delay"));
        // A recorded delay of 0 or below also falls back to 3000.
        return delay > 0 ? delay : 3000;
    }
}
