/*
 * Shows a web page, whose address arrives as an intent extra, in a full-screen WebView, and
 * finishes at once when that extra is missing or empty. The back key first walks the page history,
 * then either finishes the activity or, for an interactive ad, opens an exit dialog. For
 * interactive ads the page also gets a JsBridge under the name "device", through which its script
 * can read device info and ask for banner, interstitial, reward or native ads by an
 * externalAdCode. The bridge is handed to each load listener and reports status changes back to
 * the page by calling its callActivity function with a JSON object carrying the status text and
 * the last requested externalAdCode.
 */
package com.syvaren.sdk.api.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syvaren.sdk.AdManager;
import com.syvaren.sdk.BannerLoadListener;
import com.syvaren.sdk.BrowseChromeClient;
import com.syvaren.sdk.BrowseCloseListener;
import com.syvaren.sdk.BrowseDownloadListener;
import com.syvaren.sdk.BrowseWebViewClient;
import com.syvaren.sdk.ImageDrawableCallback;
import com.syvaren.sdk.ImageLoader;
import com.syvaren.sdk.InteractiveCloseListener;
import com.syvaren.sdk.InteractiveImageClickListener;
import com.syvaren.sdk.InterstitialLoadListener;
import com.syvaren.sdk.JsCallbackListener;
import com.syvaren.sdk.NativeLoadListener;
import com.syvaren.sdk.OnStatusChangedListener;
import com.syvaren.sdk.R;
import com.syvaren.sdk.RewardLoadListener2;
import com.syvaren.sdk.SdkUtils;
import com.syvaren.sdk.Status;
import com.syvaren.sdk.client.PijAdLoader;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 在应用内 WebView 中打开网页
 */
public class BrowseActivity extends Activity {
    /**
     * Image shown as the large clickable picture in the exit dialog built by
     * showInteractiveDialog.
     */
    public static final String QUIT_ICON_URL = "https://file.adhost.example/static/activity/quit-tc2.png";
    /**
     * Required extra: onCreate finishes the activity when it is null or empty.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_INTERACTIVE = "isInteractiveAd";

    /**
     * Both views are set in onCreate only after the URL check passes, so they stay null when the
     * activity finishes early.
     */
    public ImageView closeButton;
    public WebView webView;
    public boolean interactiveAd = false;

    /**
     * Static accessors read the given activity's fields directly and do not check it for null.
     */
    public static boolean isInteractiveAd(BrowseActivity activity) {
        return activity.interactiveAd;
    }

    public static ImageView getCloseButton(BrowseActivity activity) {
        return activity.closeButton;
    }

    @Override
    public void onBackPressed() {
        // History comes first: with pages to go back to, the back key only navigates and never
        // closes.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // While the close button is hidden the back key does nothing at all, so the user
            // cannot leave before it is shown.
            if (closeButton.getVisibility() == View.VISIBLE) {
                if (interactiveAd) {
                    showInteractiveDialog();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.pij_browse);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        String uri = intent.getStringExtra(BrowseActivity.EXTRA_URL);
        if (TextUtils.isEmpty(uri)) {
            finish();
            return;
        }

        // initialize close button
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new BrowseCloseListener(this));

        // initialize web client
        webView = findViewById(R.id.web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true); //support for storage
        settings.setBuiltInZoomControls(false); //no built-in zoom controls

        // Mixed-content mode exists only from API 21; older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // a page that gets the device bridge (an interactive ad) loads no plain http content that could call it
            settings.setMixedContentMode(intent.getBooleanExtra(BrowseActivity.EXTRA_INTERACTIVE, false)
                    ? WebSettings.MIXED_CONTENT_NEVER_ALLOW : WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The static method is looked up and invoked with a null receiver; debugging is turned on
        // only when the app has FLAG_DEBUGGABLE, and any reflection failure is ignored so the
        // default stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> clazz = Class.forName("android.webkit.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                method.setAccessible(true);
                method.invoke(null, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            } catch (Exception ignored) {
            }
        }

        webView.setFocusable(true);
        webView.setDrawingCacheEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Chrome, page and download handling each get this activity to act on.
        webView.setWebChromeClient(new BrowseChromeClient(this));
        webView.setWebViewClient(new BrowseWebViewClient(this));
        webView.setDownloadListener(new BrowseDownloadListener(this));
        webView.loadUrl(uri);

        // external interactive ad
        interactiveAd = intent.getBooleanExtra(BrowseActivity.EXTRA_INTERACTIVE, false);
        if (interactiveAd) {
            FrameLayout container = findViewById(R.id.ad_container);
            // Page script reaches the bridge as device, for example device.loadBanner(json).
            webView.addJavascriptInterface(new JsBridge(container, webView), "device");
        }
    }

    /**
     * Builds and shows the exit dialog; any exception is swallowed, so a failure simply shows
     * nothing and leaves the activity open.
     */
    public void showInteractiveDialog() {
        try {
            final Window window;
            final Dialog dialog = new Dialog(this, R.style.PijBottomDialogStyle);
            View contentView = LayoutInflater.from(this).inflate(R.layout.pij_ia_dialog, null);
            ImageView icon = contentView.findViewById(R.id.ia_iv_image);
            View closeIcon = contentView.findViewById(R.id.ia_iv_close);

            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            // Sizes are given in dp and turned into pixels by SdkUtils.dp2px, so the image is 296
            // by 331 dp on every screen density.
            lp.width = SdkUtils.dp2px(296f);
            lp.height = SdkUtils.dp2px(331f);
            icon.setLayoutParams(lp);

            // The picture is fetched asynchronously; the callback gets the image view and the
            // dialog to fill in.
            ImageLoader.load(QUIT_ICON_URL, new ImageDrawableCallback(this, icon, dialog));

            lp = closeIcon.getLayoutParams();
            lp.width = SdkUtils.dp2px(125f);
            lp.height = SdkUtils.dp2px(125f);
            closeIcon.setLayoutParams(lp);

            // Both click handlers get the activity and the dialog, so they can dismiss it and act
            // on the activity.
            closeIcon.setOnClickListener(new InteractiveCloseListener(this, dialog));

            icon.setOnClickListener(new InteractiveImageClickListener(this, dialog));

            window = dialog.getWindow();
            getWindowManager().getDefaultDisplay().getWidth();
            window.setGravity(Gravity.CENTER);
            dialog.setContentView(contentView);
            // A fully transparent background leaves only the inflated content visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            // Taps outside the dialog are ignored; it closes through its own views.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * One bridge serves all four ad types and is passed as the status listener to every load call.
     */
    public static class JsBridge implements OnStatusChangedListener {
        /**
         * Overwritten by each load call and attached to every callback, so callbacks always carry
         * the most recently requested code; null before the first load.
         */
        public String externalAdCode;

        public FrameLayout container;
        public WebView webView;

        /**
         * A null argument leaves the matching field null; sendCallback then returns without
         * calling the page.
         */
        public JsBridge(FrameLayout container, WebView webView) {
            if (container != null) {
                this.container = container;
            }

            if (webView != null) {
                this.webView = webView;
            }
        }

        public static FrameLayout getContainer(JsBridge bridge) {
            return bridge.container;
        }

        @JavascriptInterface
        public String isDevice() {
            JSONObject device = AdManager.getInstance().getDeviceInfo().toJson();
            if (device != null) {
                return device.toString();
            }
            return "";
        }

        @JavascriptInterface
        public void loadBanner(String data) {
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject o = new JSONObject(data);
                    externalAdCode = o.optString("externalAdCode", "");
                    PijAdLoader.newBuilder(externalAdCode)
                            .loadBannerAd(new BannerLoadListener(this));
                }
            } catch (Exception ignored) {
                webView.post(() -> sendCallback("onLoadFailed: " + android.util.Log.getStackTraceString(ignored)));
            }
        }

        @JavascriptInterface
        public void loadIntstl(String data) {
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject o = new JSONObject(data);
                    externalAdCode = o.optString("externalAdCode", "");
                    PijAdLoader.newBuilder(externalAdCode)
                            .loadInterstitialAd(new InterstitialLoadListener(this));
                }
            } catch (Exception ignored) {
                webView.post(() -> sendCallback("onLoadFailed: " + android.util.Log.getStackTraceString(ignored)));
            }
        }

        @JavascriptInterface
        public void loadReward(String data) {
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject o = new JSONObject(data);
                    externalAdCode = o.optString("externalAdCode", "");
                    PijAdLoader.newBuilder(externalAdCode)
                            .loadRewardAd(new RewardLoadListener2(this));
                }
            } catch (Exception ignored) {
                webView.post(() -> sendCallback("onLoadFailed: " + android.util.Log.getStackTraceString(ignored)));
            }
        }

        @JavascriptInterface
        public void loadNative(String data) {
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject o = new JSONObject(data);
                    externalAdCode = o.optString("externalAdCode", "");
                    PijAdLoader.newBuilder(externalAdCode)
                            .loadNativeAd(new NativeLoadListener(this));
                }
            } catch (Exception ignored) {
                webView.post(() -> sendCallback("onLoadFailed: " + android.util.Log.getStackTraceString(ignored)));
            }
        }

        @Override
        public void onStatusChanged(Status status) {
            // The page receives, for example, {"adCallBack":"onAdStatusChanged:
            // LOADED","externalAdCode":"abc"}, where LOADED is whatever status.toString returns.
            sendCallback("onAdStatusChanged: " + status.toString());
        }

        // Calls the WebView, so runs on its UI thread: the bridge methods, on the bridge's own thread, post to it
        public void sendCallback(String resp) {
            // If building the JSON fails, ret stays empty and the page gets callActivity() with no
            // argument; org.json also drops externalAdCode from the object while it is still null.
            String ret = "";
            try {
                JSONObject data = new JSONObject();
                data.put("adCallBack", resp);
                data.put("externalAdCode", externalAdCode);
                ret = data.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            WebView webView = this.webView;
            if (webView == null) {
                return;
            }

            // evaluateJavascript exists from API 19, which is the first level above
            // JELLY_BEAN_MR2, and hands the script's result to JsCallbackListener; older devices
            // run the same script through a javascript: URL, with no result.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webView.evaluateJavascript("javascript:callActivity(" + ret + ")", new JsCallbackListener(this));
            } else {
                webView.loadUrl("javascript:callActivity(" + ret + ")");
            }
        }
    }
}
