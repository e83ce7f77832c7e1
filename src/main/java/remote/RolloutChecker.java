/*
 * One shared Random; nextInt(100) gives 0..99, so percent 30 hits about three checks in ten.
 */
package remote;

import java.util.Random;

/** A rollout rate in percent, drawn at each check: 0 never hits, 100 or more always does. */
public final class RolloutChecker {

    private static final Random RANDOM = new Random();

    public static boolean isHit(int percent) {
        return RANDOM.nextInt(100) < percent;
    }
}
