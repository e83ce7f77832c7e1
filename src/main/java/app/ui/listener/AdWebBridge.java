/*
 * Gives page script in a WebView JavaScript-callable methods to read device and session details
 * and to ask for interstitial or reward ads by code. Each ad request arrives as JSON and is parsed
 * into an ad code, a show type and a node type, which go to showInterstitialAd or showRewardAd.
 * Those methods start a progress indicator, load the ad through PijAdLoader with the activity as
 * context, and turn each load result and status change into an event name. buildAdCallbackJson
 * wraps every event, and callActivity pushes it back to the page's global callActivity function.
 */
package app.ui.listener;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zenvalor.lib.http.model.ProgressManger;
import com.zenvalor.read.app.AppApplication;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.OnEventListener;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.Status;
import com.syvaren.sdk.client.PijAdLoader;

import org.json.JSONObject;

import app.account.UserSession;

import device.DeviceInfo;

import app.config3.AppInfo;

public class AdWebBridge {
    /**
     * Receives every callActivity push; when it is null, events are dropped without error.
     */
    public WebView webView;
    /**
     * Serves as the ad context, hosts the progress indicator, and is used to post work to the UI
     * thread; showInterstitialAd returns early when it is null.
     */
    public Activity activity;

    public AdWebBridge(WebView webView, Activity activity) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Returns one JSON object string that merges session flags, device details, app build info and
     * fixed page parameters; any exception while building it yields an empty string instead of
     * partial JSON.
     */
    @JavascriptInterface
    public String isDevice() {
        JSONObject o = new JSONObject();
        try {
            o.put("host", "https://app.example/");
            o.put("isDebug", false);
            o.put("isShowGold", UserSession.getInstance().isAgreed());
            o.put("isInventedLogin", UserSession.getInstance().isInventedLogin());
            o.put("userId", UserSession.getInstance().getUserId());
            o.put("productType",4);

            o.put("osversion", DeviceInfo.getOsVersion());
            o.put("brand", DeviceInfo.getBrand());
            o.put("model", DeviceInfo.getModel());
            o.put("isWifi", DeviceInfo.isWifi());
            o.put("deviceId", DeviceInfo.getDeviceId(AppApplication.context));

            o.put("appId", AppInfo.getApplicationId());
            o.put("versionCode",AppInfo.getVersionCode());
            o.put("versionName",AppInfo.getVersionName());
            o.put("channelName", DeviceInfo.getChannelName());
            o.put("oaid", UserSession.getInstance().getOaid());


            o.put("activityId","1");
            o.put("p","1");
            o.put("productType",4);
            o.put("tokenV2", UserSession.getInstance().getTokenV2());
        } catch (Exception e) {
            return "";
        }
        return o.toString();
    }

    /**
     * Parses a request such as {externalAdCode: X, adShowType: 2} into showInterstitialAd(X, 2,
     * 0). Missing keys fall back to an empty code or 0, and showInterstitialAd then ignores an
     * empty code. Empty input does nothing, and malformed JSON is only printed. Bridge methods are
     * invoked off the UI thread, which is why the show methods post their UI work with
     * runOnUiThread.
     */
    @JavascriptInterface
    public void loadIntstl(String strJson) {
        try {
            if (!TextUtils.isEmpty(strJson)) {
                JSONObject mJsonObject = new JSONObject(strJson);
                String externalAdCode = mJsonObject.optString("externalAdCode", "");
                int adShowType = mJsonObject.optInt("adShowType", 0);     //获得类型
                int activeNodeType = mJsonObject.optInt("activeNodeType", 0); //获得节点
                showInterstitialAd(externalAdCode,adShowType,activeNodeType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void loadBanner(String strJson) {
    }

    /**
     * Parses the request the same way as loadIntstl but routes it to showRewardAd, so the page can
     * also receive the onRewards event.
     */
    @JavascriptInterface
    public void loadReward(String strJson) {
        try {
            if (!TextUtils.isEmpty(strJson)) {
                JSONObject mJsonObject = new JSONObject(strJson);
                String externalAdCode = mJsonObject.optString("externalAdCode", "");
                int adShowType = mJsonObject.optInt("adShowType", 0);     //获得类型
                int activeNodeType = mJsonObject.optInt("activeNodeType", 0); //获得节点
                showRewardAd(externalAdCode,adShowType,activeNodeType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void loadNative(String strJson) {
    }

    /**
     * Opens the same progress indicator as showProgressDialog; only the reward path calls this
     * one.
     */
    private void showProgress(){
        ProgressManger.showProgress(activity);
    }
    private void showProgressDialog() {
        ProgressManger.showProgress(activity);
    }

    /**
     * Shows a progress indicator, loads an interstitial for the given code and shows it once
     * loaded. The three arguments are echoed unchanged in every event, so the page can match
     * events to its request. An empty code or a null activity ends the call before anything
     * appears.
     */
    public final void showInterstitialAd(String externalAdCode, int adShowType, int activeNodeType) {
        if (TextUtils.isEmpty(externalAdCode) || activity == null) return;
        activity.runOnUiThread(() ->showProgressDialog());
        PijAdLoader.newBuilder(externalAdCode)
                .attachContext(activity)
                .loadInterstitialAd(new OnEventListener<InterstitialAd>() {
                    @Override
                    public void onLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The indicator is dismissed on the UI thread, and the page receives
                        // onAdLoaded before show() is called.
                        activity.runOnUiThread(() -> ProgressManger.dismissProgress());
                        callActivity(buildAdCallbackJson("onAdLoaded", adShowType, externalAdCode, activeNodeType));
                        interstitialAd.show();
                    }

                    @Override
                    public void onLoadFailed(int code, String message) {
                        activity.runOnUiThread(() -> ProgressManger.dismissProgress());
                        callActivity(buildAdCallbackJson("onAdFailed", adShowType, externalAdCode, activeNodeType));
                    }

                    @Override
                    public void onStatusChanged(Status status) {
                        // Every status change dismisses the indicator, including statuses that
                        // send no event.
                        activity.runOnUiThread(() -> ProgressManger.dismissProgress());
                        // ERROR and VIDEO_ERROR both map to onAdError; any status not listed sends
                        // nothing to the page.
                        switch (status) {
                            case EXPOSED:
                                callActivity(buildAdCallbackJson("onAdExposed", adShowType, externalAdCode, activeNodeType));
                                break;
                            case CLICKED:
                                callActivity(buildAdCallbackJson("onAdClicked", adShowType, externalAdCode, activeNodeType));
                                break;
                            case CLOSED:
                                callActivity(buildAdCallbackJson("onAdClosed", adShowType, externalAdCode, activeNodeType));
                                break;
                            case ERROR:
                            case VIDEO_ERROR:
                                callActivity(buildAdCallbackJson("onAdError", adShowType, externalAdCode, activeNodeType));
                                break;
                        }
                    }
                });
    }

    /**
     * Follows the same flow as showInterstitialAd for reward ads and adds a REWARDS status mapped
     * to onRewards; only the code is checked before loading.
     */
    public final void showRewardAd(String externalAdCode, int adShowType, int activeNodeType) {
        if (TextUtils.isEmpty(externalAdCode)) return;
        activity.runOnUiThread(() -> showProgress());
        PijAdLoader.newBuilder(externalAdCode)
                .attachContext(activity)
                .loadRewardAd(new OnEventListener<RewardAd>() {
                    @Override
                    public void onLoaded(@NonNull RewardAd rewardAd) {
                        activity.runOnUiThread(() -> ProgressManger.dismissProgress());
                        callActivity(buildAdCallbackJson("onAdLoaded", adShowType, externalAdCode, activeNodeType));
                        rewardAd.show();
                    }

                    @Override
                    public void onLoadFailed(int code, String message) {
                        activity.runOnUiThread(() -> ProgressManger.dismissProgress());
                        callActivity(buildAdCallbackJson("onAdFailed", adShowType, externalAdCode, activeNodeType));
                    }

                    @Override
                    public void onStatusChanged(Status status) {
                        activity.runOnUiThread(() -> ProgressManger.dismissProgress());
                        switch (status) {
                            case EXPOSED:
                                callActivity(buildAdCallbackJson("onAdExposed", adShowType, externalAdCode, activeNodeType));
                                break;
                            case CLICKED:
                                callActivity(buildAdCallbackJson("onAdClicked", adShowType, externalAdCode, activeNodeType));
                                break;
                            // The only event unique to reward ads.
                            case REWARDS:
                                callActivity(buildAdCallbackJson("onRewards", adShowType, externalAdCode, activeNodeType));
                                break;
                            case CLOSED:
                                callActivity(buildAdCallbackJson("onAdClosed", adShowType, externalAdCode, activeNodeType));
                                break;
                            case ERROR:
                            case VIDEO_ERROR:
                                callActivity(buildAdCallbackJson("onAdError", adShowType, externalAdCode, activeNodeType));
                                break;
                        }
                    }
                });
    }

    /**
     * Builds the payload for one event: json is stored as the event name under adCallBack, and
     * adcallbackfinish is stored as adShowType. For example, (onAdClosed, 2, X, 0) yields
     * adCallBack onAdClosed, externalAdCode X, activeNodeType 0 and adShowType 2. A failed put is
     * printed, and the keys already set are still returned.
     */
    public String buildAdCallbackJson(String json, int adcallbackfinish, String excode, int activeNode) {
        JSONObject j = new JSONObject();
        try {
            j.put("adCallBack", json);
            j.put("externalAdCode", excode);
            j.put("activeNodeType", activeNode);
            j.put("adShowType", adcallbackfinish);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return j.toString();
    }

    /**
     * Inserts the JSON text unquoted as the argument, so the page function receives an object
     * literal rather than a string. evaluateJavascript exists from API 19, which the check for
     * above 18 selects; older systems fall back to loading a javascript: URL, which returns no
     * result value.
     */
    public void callActivity(String strJson) {
        if (webView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT > 18) {
            // The script's result value is passed to logJsResult.
            webView.evaluateJavascript("javascript:callActivity(" + strJson + ")", value -> {
                logJsResult( value);
            });
        } else {
            webView.loadUrl("javascript:callActivity(" + strJson + ")");
        }
    }
    public static void logJsResult(String value){
        String s = "onReceiveValue: " + value;
    }
}
