/*
 * A WebView subclass that, in every constructor, stores the given context, paints a white
 * background, and applies settings plus a link-routing WebViewClient. An optional CallbackNotifier
 * bridge can be attached to page script. While the bridge is attached, link routing is stricter.
 * Links the view does not keep are sent out as ACTION_VIEW intents through the stored context.
 * release tears down the bridge and the view, then drops that context.
 */
package app.ui.web;

import app.support.Logger;


import jsbridge.CallbackNotifier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AppWebView extends WebView {
    public static final String TAG = "MimoWebView";

    /**
     * Null until setMimoJsCallee is given a non-null value. It decides which link rule
     * shouldOverrideUrlLoading uses, and release releases it.
     */
    public CallbackNotifier jsCallee;
    /**
     * Set by init and read by the link-routing client to start activities. release sets it to
     * null.
     */
    public Context context;

    public AppWebView(Context context) {
        super(context);
        init(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        init(context);
    }

    /**
     * Lets the anonymous client reach the stored context. Returns null once release has run.
     */
    public static Context getHostContext(AppWebView webView) {
        return webView.context;
    }

    /**
     * Runs from init inside each constructor, so these settings are in place before any caller can
     * attach a bridge or load a page.
     */
    public final void configureSettings() {
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(true);
        // The app cache lives in the view's own context cache directory.
        String appCachePath = getContext().getCacheDir().getAbsolutePath();
        getSettings().setAppCachePath(appCachePath);
        getSettings().setDatabaseEnabled(true);
        getSettings().setDefaultTextEncodingName("UTF-8");
        getSettings().setBlockNetworkImage(false);
        getSettings().setAllowContentAccess(false);
        getSettings().setAllowFileAccess(true);

        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Error callback used below API 23
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This overload logs only below API 23, leaving newer levels to the request-based
                // overload.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Logger.logError(TAG, String.format("onReceivedError" + " failingUrl : %s,errorCode : %s", failingUrl, errorCode));
                }
            }

            // Error callback used from API 23 on, logged for the main frame only
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (request.isForMainFrame()) {
                        Logger.logError(TAG, String.format("onReceivedError" + " failingUrl : %s, errorCode : %s", request.getUrl().toString(), error.getErrorCode()));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.logInfo(TAG, "shouldOverrideUrlLoading : url ", url);
                // While the bridge is attached, only https links on the loaded page's own host stay in the view; others open outside
                if (jsCallee == null ? (url.startsWith("http:") || url.startsWith("https:"))
                        : (url.startsWith("https:") && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost()))) {
                    // Returning false lets the WebView load the url itself.
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is needed when the stored context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getHostContext(AppWebView.this).startActivity(intent);
                } catch (Exception e) {
                    // Failures such as no activity handling the url are only logged. The url is
                    // still treated as handled.
                    Logger.logException(TAG, "shouldOverrideUrlLoading e : ", e);
                }
                // True stops the WebView from loading the url.
                return true;
            }
        });
    }

    public final void init(Context context) {
        Logger.logDebug(TAG, "init");
        // Stored before configureSettings so that later link handling can use it.
        this.context = context;
        this.setBackground(new ColorDrawable(Color.WHITE));
        configureSettings();
    }

    public void release() {
        // The bridge is released before the view is destroyed.
        if (jsCallee != null) {
            jsCallee.release();
        }
        this.destroy();
        context = null;
    }

    public void setMimoJsCallee(CallbackNotifier jsCallee) {
        // Passing null only clears the field, which switches link routing back to the looser rule.
        // No interface is added in that case.
        this.jsCallee = jsCallee;
        if (jsCallee != null) {
            // Exposes the bridge to page script under the name "miui". The WebView makes added
            // interfaces visible from the next page load.
            addJavascriptInterface(jsCallee, "miui");
        }
    }

}
