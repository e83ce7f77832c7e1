/*
 * Decides whether an event under a string key should be sampled, given a divisor i, and then
 * adjusts a stored per-key rate. Rates live in an in-memory map and are mirrored to AppCache. A
 * rate of 0 means none is stored, and 100/i is used instead. sampleAndRecord runs sample and then
 * adjustRate, so each decision shapes the next one. rollPercent is a separate check that keeps no
 * state.
 */
package com.syvaren.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SamplingRateStore {
    public final Map<String, Float> rateCache = new HashMap<>();

    public static class SamplingRateHolder {
        public static final SamplingRateStore INSTANCE = new SamplingRateStore();

        public static SamplingRateStore getInstance() {
            return INSTANCE;
        }
    }

    /**
     * With i=50, no stored rate gives 2. If sampled, -1 is stored, so the next call cannot sample,
     * and its adjustment clears the key back to 2. If not sampled, 1 is stored and the next call
     * always samples.
     */
    public static boolean sampleAndRecord(String str, int i) {
        boolean sample = sample(str, i);
        adjustRate(str, i, sample);
        return sample;
    }

    public static void adjustRate(String str, int i, boolean z) {
        float f = 100.0f / i;
        try {
            f = getRate(str);
            if (f == 0.0f) {
                f = 100.0f / ((float) i);
            }
            if (z) {
                // On a sample, fractional or negative rates are cleared; a rate of 1 or more
                // becomes the negative of rate minus 1, for example 3 becomes -2, which blocks
                // sampling.
                if (f < 1.0f) {
                    f = 0.0f;
                } else {
                    f = -(f - 1.0f);
                }
            } else if (f >= 1.0f) {
                f = f - 1.0f;
            } else if (f < -1.0f) {
                float f2 = f + 1.0f;
                if (f2 > -1.0f) {
                    f2 = Math.abs(f2);
                }
                f = f2;
            } else {
                f = 0.0f;
            }
            if (f == 0.0f) {
                clearRate(str);
            } else {
                saveRate(str, f);
            }
        } catch (Throwable unused) {
        }
    }

    public static void clearRate(String str) {
        try {
            AppCache.getInstance().remove(str).apply();
            getInstance().rateCache.remove(str);
        } catch (Throwable unused) {
        }
    }

    public static boolean sample(String str, int i) {
        boolean z = false;
        // A divisor of 0 or less never samples, which also avoids dividing by zero.
        if (i <= 0) {
            return false;
        }
        float rate = getRate(str);
        if (rate == 0.0f) {
            // For example, i=400 gives 0.25, a 25% chance, and i=30 gives about 3.33, which is
            // floored to 3 for a one-in-three chance.
            rate = 100.0f / ((float) i);
        }
        if (rate > 0.0f) {
            Random random = new Random();
            // For a fractional rate below 1, the rate is the probability. For rate ≥ 1,
            // nextInt(floor) == 0 passes one of floor values. Negative rates never sample.
            int floor = (int) Math.floor((double) rate);
            if (floor <= 0) {
                if (random.nextDouble() <= rate - floor) {
                    z = true;
                }
                return z;
            } else if (random.nextInt(floor) == 0) {
                z = true;
            }
        }
        return z;
    }

    public static boolean rollPercent(int i) {
        boolean z = false;
        if (i <= 0) {
            return false;
        }
        // nextInt(100) gives 0 to 99, so the test passes for i+1 of 100 values: i=10 passes 11% of
        // the time, and i of 99 or more always passes.
        if (new Random().nextInt(100) <= i) {
            z = true;
        }
        return z;
    }

    public static float getRate(String str) {
        try {
            // On a cache miss the value is read from AppCache but is not put into the map; any
            // exception counts as no rate, returning 0.
            Float f = getInstance().rateCache.get(str);
            return f == null ? AppCache.getInstance().getFloat(str) : f.floatValue();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * The map and AppCache are both updated so the rate outlives the process; errors are
     * swallowed.
     */
    public static void saveRate(String str, float f) {
        try {
            getInstance().rateCache.put(str, Float.valueOf(f));
            AppCache.getInstance().putFloat(str, f);
        } catch (Throwable unused) {
        }
    }

    public static SamplingRateStore getInstance() {
        return SamplingRateHolder.getInstance();
    }

    public SamplingRateStore() {
    }
}
