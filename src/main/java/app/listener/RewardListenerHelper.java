/*
 * Static register hook for a RewardListener that keeps no reference, so nothing here calls it
 * back.
 */
package app.listener;

public final class RewardListenerHelper {

    public static void register(RewardListener listener) {
        // 空实现
    }


}
