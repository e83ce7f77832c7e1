/*
 * Wraps a full-size WebView in a FrameLayout to show an ad's HTML template. Every constructor
 * builds and configures the WebView. loadHtml then installs a TemplateJsHandler named JSHandler,
 * bound to the UiCallback from setTemplateUIControllerAdListener, and loads the markup. Detaching
 * from the window destroys the WebView, so an instance can't show content again after that.
 */
package ad.template;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class TemplateWebView extends FrameLayout {

    public WebView webView;
    public TemplateJsHandler jsHandler;
    public TemplateUIController.UiCallback listener;

    public TemplateWebView(Context context) {
        this(context, null);
    }

    public TemplateWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TemplateWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWebView(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView(Context context) {
        // The WebView gets the application context rather than the context passed in, so it holds
        // no reference to an activity-level context.
        webView = new WebView(context.getApplicationContext());
        webView.setWebViewClient(webViewClient);

        // JavaScript must be on for the page to reach the JSHandler bridge; saved passwords and
        // file access are turned off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setAllowFileAccess(false);
        // Colour 0 is fully transparent, so the container shows through wherever the ad's page
        // draws nothing.
        webView.setBackgroundColor(0);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(webView, layoutParams);
    }

    public void loadHtml(String html) {
        // Null or empty HTML returns before any bridge is created, which leaves the WebView blank.
        if (TextUtils.isEmpty(html)) {
            return;
        }

        // Drop bridges that some WebView versions expose by default
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // The handler captures the listener as it is at this moment, so the listener has to be set
        // before this call.
        jsHandler = new TemplateJsHandler(listener);
        webView.addJavascriptInterface(jsHandler, "JSHandler");

        // With a null base URL the page comes from the string itself, and its text is decoded as
        // UTF-8.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this teardown webView and jsHandler are null, so loadHtml must not be called on
        // this instance again.
        removeAllViews();

        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        jsHandler = null;
    }

    public void setTemplateUIControllerAdListener(TemplateUIController.UiCallback listener) {
        this.listener = listener;
    }

    /**
     * A field initializer runs after super() and before the rest of the constructor, so this
     * client is already non-null when initWebView installs it. Being empty, it keeps the default
     * WebViewClient behaviour of loading navigations inside this WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {

    };
}
