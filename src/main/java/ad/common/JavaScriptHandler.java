/*
 * Exposes onClick and onClose to page scripts through JavascriptInterface; both only log the call,
 * and the click argument is ignored.
 */
package ad.common;


import android.webkit.JavascriptInterface;

import app.support.Logger;

public class JavaScriptHandler {
    public static final String TAG = "BaseJavaScriptHandler";

    @JavascriptInterface
    public void onClick(String s) {
        Logger.info(TAG, "H5 ad onClick");
    }

    @JavascriptInterface
    public void onClose() {
        Logger.info(TAG, "H5 ad onClose");
    }
}
