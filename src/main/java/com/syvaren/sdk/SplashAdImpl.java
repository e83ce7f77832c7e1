/*
 * Loads and shows a splash ad through the JADSplash library, sizing the slot from the JSON
 * configuration and attaching the rendered view to a container supplied by the caller. load starts
 * the request, and dispatchEvent reacts to named load, render, exposure, click and close events.
 * Load outcomes reach the load listener at most once, and the other events become statuses for the
 * status listener. show and the render-success event may come in either order; whichever comes
 * second adds the view to the container. Bidding, eCPM and download confirmation do nothing here,
 * and destroy releases the library object, the view and the references.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.splash.JADSplash;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class SplashAdImpl extends BaseAd implements SplashAd {

    public final JSONObject config;
    public Context context;
    public OnLoadListener<SplashAd> loadListener;
    public OnStatusChangedListener statusListener;

    public JADSplash jadSplash;
    public View view;
    public ViewGroup container;

    public boolean shown = false;

    public SplashAdImpl(Context context, JSONObject conf, OnLoadListener<SplashAd> l) {
        // Only the application context is kept; with a null context the field stays null.
        if (context != null) this.context = context.getApplicationContext();
        this.config = conf;
        this.loadListener = l;
        // A load listener that also implements OnStatusChangedListener becomes the status listener
        // as well.
        if (l instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) l);
        }
    }

    public void load() {
        try {
            String posId = config.optString("posId");
            int w = config.optInt("viewWidth");
            int h = config.optInt("viewHeight");
            // The timeout defaults to 3000 when absent, and an explicit zero or negative value
            // becomes 3500; the slot receives it in seconds, so 3000 gives 3.0.
            int reqTimeout = config.optInt("reqTimeout", 3000);
            if (reqTimeout <= 0) reqTimeout = 3500;
            int jdW, jdH;
            // Worked sizing: viewWidth 360 at display density 2 gives 180, and without viewHeight
            // the height is 180 / 0.65, truncated to 276. Without viewWidth, the screen width from
            // SdkUtils goes through the same steps.
            if (w > 0) {
                jdW = dpToPx(w);
                if (h > 0) {
                    jdH = dpToPx(h);
                } else {
                    // height defaults to width / 0.65
                    jdH = (int) (jdW * 1.0f / 0.65);
                }
            } else {
                jdW = dpToPx(SdkUtils.getScreenWidth());
                jdH = (int) (jdW * 1.0f / 0.65);
            }
            JADSlot slot = new JADSlot.Builder()
                    .setSlotID(posId)
                    .setSize(jdW, jdH)
                    .setTolerateTime(reqTimeout / 1000f)
                    .setSkipTime(5)
                    .setSplashClickAreaType(0)
                    .setSkipButtonHidden(false)
                    .build();
            new StringBuilder().append("S -> start-load: ").append(w).append("-").append(h);
            // The library object is created once; a later load call reuses it, and the newly built
            // slot is not applied.
            if (jadSplash == null) jadSplash = new JADSplash(context, slot);
            jadSplash.loadAd(AdEventBridge.create(this));
        } catch (Throwable e) {
            // Any failure while building or starting the load reports code 1005 with the exception
            // message, then clears the listener so no later event reports the load again.
            new StringBuilder().append("S -> Exception: ").append(Log.getStackTraceString(e));
            if (loadListener != null) {
                loadListener.onLoadFailed(1005, "加载错误: " + e.getMessage());
                loadListener = null;
            }
        }
    }

    public static int dpToPx(int i) {
        // Divides by the system display density and rounds to nearest: 360 at density 2 gives 180.
        return (int) (i / Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> param) {

    }

    @Override
    public void biddingFailed(Map<Integer, Object> param) {

    }

    @Override
    public void destroy() {
        if (jadSplash != null) {
            jadSplash.destroy();
            jadSplash = null;
        }
        if (container != null) {
            container.removeView(view);
            container = null;
            view = null;
        }
        context = null;
        statusListener = null;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        if (listener != null) listener.onDownloadConfirm(null, null, null);
    }

    @Override
    public void setECPM(int ecpm) {
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener statusChangedListener) {
        statusListener = statusChangedListener;
    }

    @Override
    public boolean show(ViewGroup container) {
        if (container == null) {
            return false;
        }
        this.container = container;
        // If the view has already rendered, it is attached now and shown is set; otherwise true is
        // still returned, and the render-success event attaches the view later to the stored
        // container.
        if (view != null) {
            // Removing first keeps a repeated show on the same container from adding the view
            // twice.
            container.removeView(view);
            container.addView(view);
            shown = true;
        }
        return true;
    }

    @Override
    public void dispatchEvent(String event, Object... source) {
        new StringBuilder().append("S -> ").append(event).append(": ").append(Arrays.toString(source));
        switch (event) {
            case "onLoadSuccess":
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
                break;
            case "onLoadFailure": {
                int code = 0;
                String msg = "";
                try {
                    // source is read as [Integer code, message]; reading stops at the first
                    // failure, leaving 0 and an empty message for whatever was not read.
                    code = (int) source[0];
                    msg = String.valueOf(source[1]);
                } catch (Throwable ignored) {
                }
                if (loadListener != null) {
                    loadListener.onLoadFailed(code, msg);
                    loadListener = null;
                }
            }
            break;
            case "onExposure":
                // Exposure reports two statuses in order: PRESENTED, then EXPOSED.
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onRenderSuccess":
                try {
                    view = (View) source[0];
                    // Attaches only when show already stored a container without attaching a view;
                    // a bad first element, such as a non-View, reports ERROR 1004 instead.
                    if (!shown && (container != null)) {
                        container.removeView(view);
                        container.addView(view);
                    }
                } catch (Throwable e) {
                    dispatchStatus(statusListener, Status.ERROR.apply(1004, e.getMessage()));
                }
                break;
            case "onRenderFailure": {
                int code = 0;
                String msg = "";
                try {
                    code = (int) source[0];
                    msg = "" + source[1];
                } catch (Throwable ignored) {
                }
                // Any earlier view is detached before ERROR is reported with the event's code and
                // message.
                if (container != null && view != null) {
                    container.removeView(view);
                }
                dispatchStatus(statusListener, Status.ERROR.apply(code, msg));
                break;
            }
            case "onClick":
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onClose":
                // The view is detached before CLOSED is reported, so listeners see it already
                // gone.
                if (container != null && view != null) {
                    container.removeView(view);
                }
                dispatchStatus(statusListener, Status.CLOSED);
                break;
        }
    }
}
