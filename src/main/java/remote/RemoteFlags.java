/*
 * Each bucket comes from the flag name and the user id together, so one user can fall in different
 * buckets for different flags.
 */
package remote;

import app.account.UserSession;

/**
 * A feature flag rolled out to a percent of users: each user falls in a fixed bucket (0-99) per
 * flag, so the answer stays the same for that user.
 */
public final class RemoteFlags {

    public static boolean isEnabled(String flag, int percent) {
        // floorMod keeps the bucket in 0..99 even when the hash is negative; percent 0 enables no
        // one and 100 enables everyone.
        int bucket = Math.floorMod((flag + ":" + UserSession.getInstance().getUserId()).hashCode(), 100);
        return bucket < percent;
    }
}
