/*
 * Adapts a HotSplashAd from the bundled ad SDK to the SplashAd interface. load() prepares the
 * activity window for a full-screen splash, then creates the HotSplashAd with the configured
 * position id and fetch timeout. SDK callbacks come back through AdListenerAdapter into
 * onInvokeFallback, which reports readiness or failure once to the load listener and forwards
 * show, click and dismiss events to the status listener. show() only works after load() has
 * created the ad while the activity is still held, and destroy() releases the ad and drops the
 * references.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.heytap.msp.mobad.api.ad.HotSplashAd;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class HeytapSplashAdapter extends BaseAd implements SplashAd {

    /**
     * Created lazily by load(); it is null before loading and after destroy(), and show() treats
     * null as not ready.
     */
    public HotSplashAd splashAd;

    /**
     * Cleared on load failure, SDK load failure, dismissal and destroy, so a null activity makes
     * show() return false.
     */
    public Activity activity;
    public final JSONObject config;
    public OnStatusChangedListener statusListener;
    /**
     * Used only once: it is set to null after the first onLoaded or onLoadFailed, so each load
     * reports at most one result.
     */
    public OnLoadListener<SplashAd> loadListener;

    public HeytapSplashAdapter(Activity activity, JSONObject config, OnLoadListener<SplashAd> loadListener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = loadListener;
        // A load listener that also tracks status receives show, click and close events without a
        // separate registration.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void load() {
        try {
            // initialize
            Activity act = activity;

            // On Android P and later, lets the window draw into the short-edge display cutout so
            // the splash can cover the whole screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = act.getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                act.getWindow().setAttributes(lp);
            }

            // Hides the status and navigation bars. On KitKat and later, sticky immersive mode
            // hides them again after a swipe briefly reveals them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }
                act.getWindow().getDecorView().setSystemUiVisibility(flag);
            }

            // On Android Q and later, stops the system force-dark pass from recoloring the splash
            // content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                View contentView = act.getWindow().getDecorView().findViewById(android.R.id.content);
                contentView.setForceDarkAllowed(false);
            }

            String posId = config.optString("posId");

            // A missing, zero or negative reqTimeout falls back to 3000; for example, -1 becomes
            // 3000.
            int timeout = config.optInt("reqTimeout", 3000);
            if (timeout <= 0) timeout = 3000;
            SplashAdParams params = new SplashAdParams.Builder()
                    .setFetchTimeout(timeout)
                    .build();
            // A second load() keeps the existing ad and starts no new request.
            if (splashAd == null) {
                splashAd = new HotSplashAd(act, posId, AdListenerAdapter.wrap(this), params);
            }
        } catch (Throwable exception) {
            // Any failure, including an activity without a window, is reported as error 1005.
            // Dropping the references afterwards makes later show() calls return false.
            BaseAd.dispatchLoadFailed(loadListener, new AdException(1005, exception));
            loadListener = null;
            activity = null;
        }

    }

    @Override
    public void destroy() {
        // Safe to call more than once; the ad is released only the first time.
        if (splashAd != null) {
            splashAd.destroyAd();
            splashAd = null;
        }
        activity = null;
        statusListener = null;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        if (listener != null) {
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.statusListener = listener;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int ecpm) {

    }

    @Override
    public boolean show(ViewGroup container) {
        // Returns false when the adapter was never loaded, failed, was dismissed or destroyed, or
        // when no container is given.
        Activity act = activity;
        if (act == null) {
            return false;
        }

        if (container == null) {
            return false;
        }

        HotSplashAd splashAd = this.splashAd;
        if (splashAd == null) {
            return false;
        }

        splashAd.showAd(act);
        // move the splash view added by the SDK into the given container
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the second child of the content frame as the view the SDK added. If there is none,
        // the splash stays where the SDK placed it.
        final View splash = content.getChildAt(1);
        if (splash != null) {
            content.removeView(splash);
            container.addView(splash);
        }

        return true;
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> params) {

    }

    @Override
    public void biddingFailed(Map<Integer, Object> params) {

    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        StringBuilder builder = new StringBuilder();
        builder.append("S -> ");
        builder.append(method);
        builder.append(": ");
        builder.append(Arrays.toString(args));

        // Callback method names from the SDK are matched as strings, and unknown names are
        // ignored.
        switch (method) {
            case "onAdReady": {
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
            }
            break;
            case "onAdFailed": {
                if (loadListener != null) {
                    int errorCode = 0;
                    String errorMsg = "";
                    try {
                        // Expects the error code and message as the first two arguments. If either
                        // is missing or of another type, the defaults set above are reported
                        // instead.
                        errorCode = (int) args[0];
                        errorMsg = (String) args[1];
                    } catch (Throwable ignored) {
                    }
                    loadListener.onLoadFailed(errorCode, errorMsg);
                    loadListener = null;
                    activity = null;
                }
            }
            break;
            case "onAdDismissed": {
                dispatchStatus(statusListener, Status.CLOSED);
                // Dropping the activity on dismissal makes any later show() return false.
                activity = null;
            }
            break;
            case "onAdShow": {
                // A single show callback is reported as both PRESENTED and EXPOSED.
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
            }
            break;
            case "onAdClick": {
                dispatchStatus(statusListener, Status.CLICKED);
            }
            break;
        }
    }
}
