/*
 * Loads and displays a banner from the JADBanner SDK and turns its named callbacks into this SDK's
 * load and status listeners. startLoad sizes a JADSlot from the params and starts the load.
 * dispatchEvent then handles events by name, reporting load success once the banner has rendered
 * and its view is known. show attaches that view to a caller's container, and destroy or an
 * onClose event detaches it. loadListener is cleared after reporting success or failure, so each
 * outcome reaches it once.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.banner.JADBanner;
import com.jd.ad.sdk.dl.model.JADSlot;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * @info: 封装京东Banner广告
 */
public class BannerAdImpl extends BaseAd implements BannerAd {
    public final JSONObject params;
    public JADBanner bannerView;
    public View adView;
    public Context context;
    public OnLoadListener<BannerAd> loadListener;
    public OnStatusChangedListener statusListener;
    public ViewGroup container;

    /**
     * The application context is kept rather than the given one. A load listener that also
     * implements OnStatusChangedListener receives status events too.
     */
    public BannerAdImpl(Context context, JSONObject params, OnLoadListener<BannerAd> loadListener) {
        super();
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        this.params = params;
        this.loadListener = loadListener;
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void startLoad() {
        try {
            // posId
            String posId = params.optString("posId");
            // 广告位容器的宽度
            int viewWidth = params.optInt("viewWidth", 450);
            // 广告位容器的高度
            int viewHeight = params.optInt("viewHeight", 240);
            int width, height;
            // A positive height drives sizing. With both defaults at density 2.0, 240 px becomes
            // 120 dp and 450 px becomes 225 dp; a non-positive width falls back to 4.48 times the
            // height, so 120 dp gives 537 dp.
            if (viewHeight > 0) {
                // 按指定的高度计算宽度
                height = pxToDp(viewHeight);
                if (viewWidth > 0) {
                    width = pxToDp(viewWidth);
                } else {
                    width = (int) (height * 4.48f);
                }
            } else {
                // 按全屏宽度计算高度
                height = pxToDp(SdkUtils.getScreenWidth());
                height = (int) (height / 4.48f);
                // 按高度计算宽度
                width = (int) (height * 4.48f);
            }

            JADSlot slot = new JADSlot.Builder()
                    .setSlotID(posId)
                    .setSize(width, height)
                    .setCloseButtonHidden(true)
                    .build();
            // The SDK banner is created only on the first call; a later startLoad reuses it, and
            // the slot just built is not applied.
            if (bannerView == null) {
                bannerView = new JADBanner(context, slot);
            }
            new StringBuilder().append("B -> start-load: ").append(viewWidth).append("-").append(viewHeight);
            bannerView.loadAd(AdEventBridge.create(this));
        } catch (Throwable e) {
            BaseAd.dispatchLoadFailed(loadListener, new AdLoadError(1005, e));
            this.loadListener = null;
        }
    }

    @Override
    public void destroy() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (container != null) {
            // Only a container recorded by show can hold the view, so removal happens only then.
            container.removeView(adView);
            container = null;
            adView = null;
        }
        context = null;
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
    public boolean show(ViewGroup container) {
        // Both a container and the rendered view are required. adView is set only by the
        // onRenderSuccess event, so show returns false until the banner has rendered.
        if (container == null) {
            return false;
        }
        if (adView == null) {
            return false;
        }
        this.container = container;
        // Removing first keeps a repeated show into the same container from adding the view twice.
        this.container.removeView(adView);
        this.container.addView(adView);
        return true;
    }

    @Override
    public void dispatchEvent(String event, Object... args) {
        new StringBuilder().append("B -> ").append(event).append(": ").append(Arrays.toString(args));
        switch (event) {
            case "onRenderSuccess":
                try {
                    // The first event argument is taken as the rendered view. A missing or
                    // non-View argument lands in the catch and is reported as load error 1005
                    // instead of success.
                    this.adView = (View) args[0];

                    if (this.loadListener != null) {
                        this.loadListener.onLoaded(this);
                    }
                } catch (Throwable e) {
                    BaseAd.dispatchLoadFailed(loadListener, new AdLoadError(1005, e));
                }
                // Cleared on both paths so the outcome is reported only once.
                this.loadListener = null;
                break;
            case "onLoadFailure":
                int errorCode = 0;
                String errorMessage = "";
                // Code and message default to 0 and empty text. A malformed argument list keeps
                // whatever was read before the failure, for example a valid code with an empty
                // message.
                try {
                    errorCode = (int) args[0];
                    errorMessage = args[1] + "";
                } catch (Throwable ignored) {
                }

                if (this.loadListener != null) {
                    this.loadListener.onLoadFailed(errorCode, errorMessage);
                    this.loadListener = null;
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
                // Render failures go to the status listener as an ERROR status, not to the load
                // listener.
                BaseAd.dispatchStatus(statusListener, Status.ERROR.apply(errorCode, errorMessage));
                break;
            case "onExposure":
                // One exposure event emits PRESENTED followed by EXPOSED.
                BaseAd.dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onClick":
                BaseAd.dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onClose":
                // The view is detached before CLOSED is sent, so listeners reacting to CLOSED find
                // it already removed.
                if (this.container != null && this.adView != null) {
                    this.container.removeView(adView);
                }
                BaseAd.dispatchStatus(statusListener, Status.CLOSED);
                break;
            default:
                break;
        }
    }

    public static int pxToDp(int px) {
        // Divides by the system display density and adds 0.5 before truncating, which rounds
        // halves up. 100 px at density 3.0 gives 33.33 + 0.5, truncated to 33.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
