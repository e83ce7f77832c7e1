/*
 * Static register hook for a TimerListener that keeps no reference, so nothing here calls it back.
 */
package app.listener;

public final class TimerListenerHelper {

    public static void register(TimerListener listener) {
        // 空实现
    }


}
