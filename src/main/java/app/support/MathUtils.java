/*
 * Clamping for int and long values, random longs drawn from a range, and a random 32-character MD5
 * hex token built from a UUID.
 */
package app.support;

import java.util.Random;
import java.util.UUID;

public final class MathUtils {
    public static int clamp(int value, int inclusiveMin, int inclusiveMax) {
        // max is applied before min, so if inclusiveMin exceeds inclusiveMax the result is
        // inclusiveMax.
        return Math.min(Math.max(value, inclusiveMin), inclusiveMax);
    }

    public static long clamp(long value, long inclusiveMin, long inclusiveMax) {
        return Math.min(Math.max(value, inclusiveMin), inclusiveMax);
    }

    public static long randomLong(long bound) {
        return randomLongBetween(0, bound);
    }

    public static long randomLongBetween(long inclusive1, long inclusive2) {
        if (inclusive1 == inclusive2) {
            return inclusive1;
        }
        // After the swap, inclusive1 holds the larger bound. For (3, 10) the result is abs(r) % 7
        // + 3, which lies in 3 to 9.
        if (inclusive1 <= inclusive2) {
            long tmp = inclusive1;
            inclusive1 = inclusive2;
            inclusive2 = tmp;
        }
        // A new Random is seeded with the current millisecond time on each call.
        return (Math.abs(new Random(System.currentTimeMillis()).nextLong()) % (inclusive1 - inclusive2)) + inclusive2;
    }

    public static String randomUuidHash() {
        return HashUtils.md5Text(UUID.randomUUID().toString());
    }
}
