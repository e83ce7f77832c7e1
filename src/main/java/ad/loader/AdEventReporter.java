/*
 * Static hooks that take an AdLoadListener with either a failure code and message, or an applied
 * AD.
 */
package ad.loader;

import com.zenvalor.module.pexin.bean.AD;

/**
 * 广告事件上报工具类
 */
public final class AdEventReporter<T> {

    public static void reportFailed(AdLoadListener listener, int errorCode, String message) {
    }

    public static void reportApplied(AdLoadListener adLoadListener, AD ad) {
    }
}
