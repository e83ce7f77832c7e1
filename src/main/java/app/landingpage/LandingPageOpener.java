/*
 * Contract for opening a landing page URL, an optional target app package, or a prepared intent,
 * each reporting success as a boolean.
 */
package app.landingpage;

import android.content.Context;
import android.content.Intent;

/**
 * 打开落地页（可能打开应用）。
 */
public interface LandingPageOpener {

    /**
     * 检查url是否可以被打开
     */
    boolean canOpen(Context context, String href, String targetPackage);

    /**
     * @param href          落地页url
     */
    boolean open(Context context, String href);

    boolean open(Context context, String href, String targetPackage);

    boolean openIntent(Context context, Intent intent);
}
