/*
 * Loads and shows an interstitial from the JADInterstitial SDK and turns its named callbacks into
 * this SDK's load and status listeners. startLoad sizes the slot and starts the load.
 * dispatchEvent reports load success on onLoadSuccess and marks the ad ready on onRenderSuccess.
 * show may be called before rendering finishes; it then sets showPending, and the render-success
 * event performs the deferred display. Failure paths clear activity, which makes later show calls
 * return false.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.content.res.Resources;

import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.interstitial.JADInterstitial;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * @info: 封装Interstitial广告
 */
public class InterstitialAdImpl extends BaseAd implements InterstitialAd {
    public final JSONObject params;
    public JADInterstitial interstitial;
    public Activity activity;
    public OnLoadListener<InterstitialAd> loadListener;
    public OnStatusChangedListener statusListener;
    public boolean ready = false;
    public boolean showPending = false;

    public InterstitialAdImpl(Activity activity, JSONObject params, OnLoadListener<InterstitialAd> loadListener) {
        super();
        this.activity = activity;
        this.params = params;
        this.loadListener = loadListener;
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void startLoad() {
        try {
            // 代码位id
            String posId = params.optString("posId");
            // 展示位容器的宽度
            int viewWidth = params.optInt("viewWidth");
            // 展示位容器的高度
            int viewHeight = params.optInt("viewHeight");
            int width, height;
            // Both sizes default to 0 here, so the screen-based branch is taken unless params
            // supply a width. A width without a height gets a 3:2 shape: 600 px at density 2.0 is
            // 300 dp, and the height is 300 * 2 / 3 = 200.
            if (viewWidth > 0) {
                width = pxToDp(viewWidth);
                if (viewHeight > 0) {
                    height = pxToDp(viewHeight);
                } else {
                    // 按比例计算高度
                    height = width * 2 / 3;
                }
            } else {
                // With no width, the screen width in dp less 64 is used. 1080 px at density 3.0
                // gives 360 - 64 = 296 dp, and integer division gives a height of 197.
                width = pxToDp(SdkUtils.getScreenWidth()) - 64;
                // 按比例计算高度
                height = width * 2 / 3;
            }
            JADSlot slot = new JADSlot.Builder()
                    .setSlotID(posId)
                    .setSize(width, height)
                    .build();
            // Created only on the first call; later calls reuse it, and the new slot is not
            // applied.
            if (interstitial == null) {
                interstitial = new JADInterstitial(activity, slot);
            }
            new StringBuilder().append("I -> start-load: ").append(viewWidth).append("-").append(viewHeight);
            interstitial.loadAd(AdEventBridge.create(this));
        } catch (Throwable e) {
            // Clearing the activity as well as the listener makes show return false after a failed
            // start.
            BaseAd.dispatchLoadFailed(loadListener, new AdLoadError(1005, e));
            this.loadListener = null;
            this.activity = null;
        }
    }

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        activity = null;
        statusListener = null;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int ecpm) {
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> winNotice) {
    }

    @Override
    public void biddingFailed(Map<Integer, Object> lossNotices) {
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
    public boolean show() {
        if (activity == null) {
            return false;
        }
        if (interstitial == null) {
            return false;
        }
        // Displaying now needs both the ready flag and an activity that is not finishing.
        // Otherwise the request is remembered and true is still returned, with the display left to
        // onRenderSuccess.
        if (ready && !activity.isFinishing()) {
            interstitial.showAd(activity);
        } else {
            showPending = true;
        }
        return true;
    }

    @Override
    public void dispatchEvent(String event, Object... args) {
        new StringBuilder().append("I -> ").append(event).append(": ").append(Arrays.toString(args));
        switch (event) {
            case "onLoadSuccess":
                // Success is reported once and the listener cleared; the activity is kept because
                // show needs it.
                if (this.loadListener != null) {
                    this.loadListener.onLoaded(this);
                    this.loadListener = null;
                }
                break;
            case "onLoadFailure":
                int errorCode = 0;
                String errorMessage = "";
                try {
                    // The defaults of 0 and empty text survive a malformed argument list.
                    errorCode = (int) args[0];
                    errorMessage = args[1] + "";
                } catch (Throwable ignored) {
                }

                if (this.loadListener != null) {
                    this.loadListener.onLoadFailed(errorCode, errorMessage);
                    this.loadListener = null;
                    this.activity = null;
                }
                break;
            case "onRenderSuccess":
                ready = true;
                // A show requested before rendering is carried out here, provided the interstitial
                // and the activity are still held.
                if (showPending && interstitial != null && activity != null) {
                    interstitial.showAd(activity);
                }
                break;
            case "onRenderFailure":
                errorCode = 0;
                errorMessage = "";
                try {
                    errorCode = (int) args[0];
                    errorMessage = args[1] + "";
                } catch (Throwable ignored) {
                }
                BaseAd.dispatchStatus(statusListener, Status.ERROR.apply(errorCode, errorMessage));
                // Dropping the activity makes any later show return false.
                activity = null;
                break;
            case "onExposure":
                // Exposure emits PRESENTED and then EXPOSED.
                BaseAd.dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onClose":
                BaseAd.dispatchStatus(statusListener, Status.CLOSED);
                break;
            case "onClick":
                BaseAd.dispatchStatus(statusListener, Status.CLICKED);
                break;
            default:
                break;
        }
    }

    public static int pxToDp(int px) {
        // Converts pixels to dp by dividing by the system density and adding 0.5 before
        // truncating. 600 px at density 2.0 gives 300, and 100 px at 3.0 gives 33.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
