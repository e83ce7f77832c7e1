/*
 * Renders a template ad by loading its HTML into a TemplateWebView inside the caller's container,
 * and passes the page's events on to the caller's listener. showAd stores the show time, ad info,
 * container and listener, then on ExecutorHolder's executor builds the view and checks that the ad
 * has an HTML template. It then wires in the UiCallback from createCallback and adds the view,
 * reporting the result through notifyViewCreated or notifyLoadFailed. The callback turns close and
 * click events from the page into view removal, event reports and listener calls. Every one of
 * these paths reads the fields that showAd sets, so showAd must run before any event arrives.
 */
package ad.template;

import app.account.ActivityStack;

import ad.loader.AdEventReporter;

import app.support2.ExecutorHolder;
import app.support.WaterfallLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.ad.clickhandler.AdActionHandler;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import diagnosis.tracker.EventTracker;

import app.support.Logger;

public class TemplateUIController {
    public static final String TAG = "TemplateUIController";
    public ViewGroup container;
    public AdEventReporter<BaseAdInfo> eventTracker;
    public AdActionHandler<BaseAdInfo> feedbackManager;
    public BaseAdInfo adInfo;
    public TemplateWebView templateView;
    /**
     * Start time of showAd in milliseconds, sent to EventTracker with both the load-success and
     * the load-failure record.
     */
    public long showTime;

    public TemplateAd.TemplateAdInteractionListener adListener;

    public interface UiCallback {
        void onClose();

        void onClick(String ctrlName);
    }

    public TemplateUIController() {
        Context context = WaterfallLoader.getContext();
        eventTracker = new AdEventReporter<>(context, "mimosdk_adfeedback");
        // The click handler is given the reporter built on the line above, so the two must be
        // created in this order.
        feedbackManager = new AdActionHandler<>(context, eventTracker);
    }

    /**
     * Both fields are checked for null, so this can be called before showAd has supplied a
     * container.
     */
    public void destroy() {
        Logger.info(TAG, "destroy");
        if (feedbackManager != null) {
            feedbackManager.destroy();
        }
        if (container != null) {
            container.removeAllViews();
        }
    }

    public void showAd(final BaseAdInfo baseAdInfo, ViewGroup container, TemplateAd.TemplateAdInteractionListener apiListener) {
        Logger.info(TAG, "showAd");
        showTime = System.currentTimeMillis();
        this.container = container;
        this.adInfo = baseAdInfo;
        // The top activity is attached only when ad info exists; the null case is reported later,
        // on the executor.
        if (baseAdInfo != null) {
            baseAdInfo.setLaunchActivity(ActivityStack.getInstance().getTopActivity());
        }
        this.adListener = apiListener;

        // The view work is handed to ExecutorHolder, so showAd returns before either render
        // success or failure is reported.
        ExecutorHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Clearing the container first means repeated showAd calls with the same
                    // container leave only the newest ad view in it.
                    TemplateUIController.this.container.removeAllViews();
                    templateView = new TemplateWebView(WaterfallLoader.getContext());

                    if (baseAdInfo == null) {
                        Logger.debug(TAG, "baseAdInfo为空");
                        notifyLoadFailed(MimoAdError.ERROR_3008);
                        return;
                    }

                    if (TextUtils.isEmpty(baseAdInfo.getH5Template())) {
                        Logger.debug(TAG, "baseAdInfo.sdkAdDetail.h5Template信息为空");
                        notifyLoadFailed(MimoAdError.ERROR_3008);
                        return;
                    }

                    // This must come before loadHtml, because loadHtml gives the view's current
                    // listener to a new TemplateJsHandler; in the reverse order the bridge would
                    // hold a null listener and drop every click and close.
                    templateView.setTemplateUIControllerAdListener(createCallback());
                    templateView.loadHtml(baseAdInfo.getH5Template());

                    TemplateUIController.this.container.addView(templateView);
                    notifyViewCreated();

                } catch (Exception e) {
                    Logger.error(TAG, "showAd exception:", e);
                    // Any exception while building or adding the view becomes an ERROR_3001 render
                    // failure, without the EventTracker record that notifyLoadFailed writes.
                    if(adListener != null) {
                        adListener.onAdRenderFailed(MimoAdError.ERROR_3001.ERROR_CODE,MimoAdError.ERROR_3001.ERROR_MSG);
                    }
                }
            }
        });
    }

    public final void trackAdEvent(AdEvent adEvent) {
        Logger.debugJoined(TAG, "trackAdEvent ", adEvent.name(), ",", adEvent.value());
        if (eventTracker != null) {
            eventTracker.report(adEvent, adInfo);
        }
    }

    public final void notifyLoadFailed(MimoAdError error) {
        Logger.debug(TAG, "notifyLoadFailed error.code=" + error.ERROR_CODE + ",error.msg=" + error.ERROR_MSG);
        EventTracker.trackAdEvent(adInfo.getUpId(),adInfo,"LOAD","create_view_fail",showTime,"createViewFailed");
        if (adListener != null) {
            adListener.onAdRenderFailed(error.ERROR_CODE, error.ERROR_MSG);
        }
    }

    public final UiCallback createCallback() {
        return new UiCallback() {
            @Override
            public void onClose() {
                // View removal and the CLOSE report go through the executor, while onAdDismissed
                // is called at once, so the listener can hear of dismissal before the view is
                // removed.
                ExecutorHolder.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        container.removeView(templateView);
                        templateView = null;
                        trackAdEvent(AdEvent.CLOSE);
                    }
                });
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onClick(String ctrlName) {
                ClickAreaType clickAreaType = ClickAreaType.typeOf(ctrlName);
                // The click handler decides per ad and click area whether the click counts; if it
                // doesn't, nothing is reported and the listener is not told.
                if (!feedbackManager.canClick(adInfo, clickAreaType)) {
                    return;
                }

                feedbackManager.onClick(adInfo, clickAreaType);
                trackAdEvent(AdEvent.CLICK);
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

        };
    }

    public final void notifyViewCreated() {
        Logger.debug(TAG, "notifyViewCreated");
        // Reached only after the view has been added, so VIEW is reported and onAdShow is called
        // once per successful showAd.
        trackAdEvent(AdEvent.VIEW);
        EventTracker.trackAdEvent(adInfo.getUpId(), adInfo, "LOAD", "load_success", showTime, "");
        if (adListener != null) {
            adListener.onAdShow();
        }
    }
}
