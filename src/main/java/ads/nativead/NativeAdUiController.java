/*
 * Turns a bound view into click and exposure reporting for one ad. The constructor builds an event
 * reporter that stores events under mimosdk_adfeedback, a click handler sharing that reporter, and
 * a main-looper Handler. bind installs the click listener and posts an ImpressionMonitor to the
 * handler; when it signals a show, the launch activity is stamped on the ad info, a VIEW event is
 * logged and the listener is told. Clicks log CLICK, pass the ad info to the click handler and
 * notify the listener; release destroys the click handler and cancels the monitor.
 */
package ads.nativead;

import ad.loader.AdEventReporter;

import app.support.WaterfallLoader;

import ad.common.ImpressionMonitor;

import app.ad.clickhandler.AdActionHandler;

import activity.LaunchActivityTracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;

import app.support.Logger;

/**
 * 原生广告控制器
 */
public class NativeAdUiController {

    private static final String TAG = "NativeAdUIController";

    private View adView;

    private Handler handler;
    private AdEventReporter<BaseAdInfo> feedbackStore;
    private AdActionHandler<BaseAdInfo> eventReporter;
    private ImpressionMonitor exposureChecker;
    private NativeAd.NativeAdInteractionListener interactionListener;

    private BaseAdInfo adInfo;

    public NativeAdUiController() {
        super();
        Context ctx = WaterfallLoader.getContext();
        // The same reporter instance is given to the click handler, so clicks and exposures go
        // through one store.
        feedbackStore = new AdEventReporter<BaseAdInfo>(ctx, "mimosdk_adfeedback");
        eventReporter = new AdActionHandler<BaseAdInfo>(ctx, feedbackStore);
        // The main looper is used so the exposure monitor runs on the UI thread whichever thread
        // calls bind.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 绑定
     *
     * @param view               view
     * @param interactionListener listener
     */
    public void bind(View view, NativeAd.NativeAdInteractionListener interactionListener) {
        this.adView = view;
        this.interactionListener = interactionListener;

        this.setupClickListener();

        this.exposureChecker = new ImpressionMonitor(handler, view, new ImpressionMonitor.ImpressionListener() {
            @Override
            public void onAdShow() {
                // The exposure can fire before setAdInfo, so the launch activity is only stamped
                // when an ad is present.
                if (adInfo != null) {
                    adInfo.setLaunchActivity(LaunchActivityTracker.getInstance().getLaunchActivity());
                }
                reportShow();
            }
        });

        handler.removeCallbacks(exposureChecker);
        this.handler.post(exposureChecker);

    }

    /**
     * 设置广告UI信息
     *
     * @param adInfo adInfo
     */
    public void setAdInfo(BaseAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * 释放广告
     */
    public void release() {
        if (this.eventReporter != null) {
            this.eventReporter.destroy();
        }
        // Only the monitor from the latest bind is cancelled; before any bind it is null and
        // nothing is removed.
        if (this.exposureChecker != null) {
            handler.removeCallbacks(this.exposureChecker);
        }

    }

    /**
     * 曝光时
     */
    private void reportShow() {
        this.logAdEvent(AdEvent.VIEW);
        if (this.interactionListener != null) {
            this.interactionListener.onAdShow();
        }
    }

    /**
     * 设置事件监听
     */
    private void setupClickListener() {
        // Without a view, no click listener is set, though bind still creates and posts the
        // exposure monitor.
        if (this.adView == null) {
            return;
        }
        this.adView.requestFocus();
        this.adView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logAdEvent(AdEvent.CLICK);
                // Passes whatever setAdInfo last stored, which is null if the view is clicked
                // before a load succeeds.
                eventReporter.handleClickAsync(adInfo);
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }
        });
    }

    /**
     * 记录并上报广告事件
     *
     * @param event ev
     */
    private void logAdEvent(AdEvent event) {
        Logger.debug(TAG, "trackAdEvent ", event.name(), ",", event.value());
        // Each event is reported with the current ad info, so events logged before setAdInfo carry
        // null.
        feedbackStore.report(event, this.adInfo);
    }
}
