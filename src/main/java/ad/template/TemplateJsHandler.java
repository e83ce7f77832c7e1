/*
 * Carries click and close events from the ad's HTML page to Java: the page calls these methods
 * through the WebView's JavaScript bridge, and each one logs, then forwards to the UiCallback
 * given at construction if it is non-null.
 */
package ad.template;


import ad.common.JavaScriptHandler;

import android.webkit.JavascriptInterface;

import app.support.Logger;

public class TemplateJsHandler extends JavaScriptHandler{

    public TemplateUIController.UiCallback listener;
    public static final String TAG2 = "TemplateJavaScriptHandler";

    public TemplateJsHandler(TemplateUIController.UiCallback listener){
        this.listener = listener;
    }

    @Override
    @JavascriptInterface
    public void onClick(String ctrlName){
        Logger.debug(TAG2, "H5 ad onClick");
        if(listener != null){
            listener.onClick(ctrlName);
        }
    }

    @Override
    @JavascriptInterface
    public void onClose(){
        Logger.debug(TAG2, "H5 ad onClose");
        if(listener != null){
            listener.onClose();
        }
    }
}
