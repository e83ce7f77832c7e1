/*
 * Tracks the last accepted click in shared static fields and reports whether a click with the same
 * id comes too soon after it; the global check uses id -1.
 */
package app.refresh.util;

public class ClickDebouncer {
    //连续点击的判定间隔，默认300ms
    public  static long fastClickInterval=300;

    public static long lastClickTime;
    public static int lastClickId=-1;
    /**
     * 全局防抖
     * @return
     */
    public static boolean isFastClick() {
        int currId=-1;
        long timeD=fastClickInterval;
        return isFastClickWithin(currId, timeD);
    }

    /**
     * 区域防抖
     * @param currId
     * @return
     */
    public static boolean isFastClickById(int currId) {
        long timeD=fastClickInterval;
        return isFastClickWithin(currId, timeD);
    }
    /**
     * 同一id在timeD毫秒内再次点击时返回true
     * @param currId
     * @param timeD
     * @return
     */
    public static boolean isFastClickWithin(int currId, long timeD) {
        long time = System.currentTimeMillis();
        long elapsed = time - lastClickTime;
        // A rejected click leaves lastClickTime unchanged, so with 300 ms, clicks at 0, 200 and
        // 350 ms give false, true, false. A different id is always accepted.
        if ((lastClickId == currId) && lastClickTime > 0 && elapsed < timeD) {
            return true;
        }
        lastClickTime = time;
        lastClickId = currId;
        return false;
    }
}
