/*
 * Keeps process-wide static settings: a duration of 1000 by default, a speed of 60, and an enabled
 * flag that starts false. Setters overwrite these for every caller. trackPage and trackEvent only
 * call isEnabled and return nothing.
 */
package pager;

/**
 * 分页网格的全局配置
 */
public class PagerConfig {
    public static int duration = 1 * 1000;
    public static float speed = (float) (60);
    public static boolean enabled;
    public static final String TAG = "PagerGrid";

    public static void trackPage(String pageName) {
        isEnabled();
    }

    public static void trackEvent(String eventName) {
        isEnabled();
    }

    public static int getDuration() {
        return duration;
    }

    public static float getSpeed() {
        return speed;
    }

    public static void setDuration(int duration) {
        PagerConfig.duration = duration;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setSpeed(float speed) {
        PagerConfig.speed = speed;
    }

    public static void setEnabled(boolean enabled) {
        PagerConfig.enabled = enabled;
    }
}
