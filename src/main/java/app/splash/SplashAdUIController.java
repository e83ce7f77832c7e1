/*
 * Renders a single splash ad into a host container, wires its clickable areas to a click handler
 * and event reporter, and manages dismissal. showAd stores the ad, listener and container. A task
 * on the shared executor then inflates the layout, binds the image and texts, attaches click
 * listeners, fades the view in and starts a guard timer on the main handler. The splash is
 * dismissed when the guard fires, when an accepted click happens, or when the skip view is tapped;
 * each path goes through notifyAdViewDismiss. Dismissal cancels the guard, fades the container out
 * and clears it.
 */
package app.splash;

import app.ad.clickhandler.AdActionHandler;

import ad.loader.AdEventReporter;

import app.image.BitmapOptions;

import app.launch.LaunchActivityHolder;

import app.support2.ExecutorHolder;
import app.support.WaterfallLoader;
import app.support.ResourceUtils;
import app.support.TimeUtils;
import app.support.ViewUtils;

import app.stats.event.EventTracker;

import app.util.SafeRunnable;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;
import com.miui.zeus.mimo.sdk.view.EventRecordFrameLayout;

import app.support.Logger;

public class SplashAdUIController {

    public static final String TAG = "SplashAdUIController";
    /**
     * The fade lasts a quarter of the base delay and the guard five times the base; for example, a
     * base of 1000 ms gives 250 ms fades and a 5000 ms guard.
     */
    public static final int ANIM_DURATION = TimeUtils.BASE_DELAY_MS / 4;
    public static final int GUARD_DELAY_MS = TimeUtils.BASE_DELAY_MS * 5;

    public ViewGroup container;
    public SplashAd.SplashAdListener listener;

    public EventRecordFrameLayout splashView;
    /**
     * Forces dismissal when the guard delay elapses without an earlier dismissal. It is wrapped in
     * SafeRunnable with a tag and message.
     */
    public Runnable guardRunnable = new SafeRunnable(TAG, "Splash time guard exception:") {
        @Override
        public void runSafely() throws Exception {
            notifyAdViewDismiss();
        }
    };

    /**
     * The same reporter instance is passed to adClickHandler in the constructor, so both
     * components report to the same storage.
     */
    public AdEventReporter<BaseAdInfo> feedbackStorage;
    public AdActionHandler<BaseAdInfo> adClickHandler;

    public BaseAdInfo adInfo;

    /**
     * Time stamp of start to show ad
     */
    public long showStartTime;

    /**
     * Both helpers are built from WaterfallLoader's context rather than the container's, so the
     * controller can be constructed before any container exists.
     */
    public SplashAdUIController() {
        Context context = WaterfallLoader.getContext();
        feedbackStorage = new AdEventReporter<>(context, "mimosdk_adfeedback");
        adClickHandler = new AdActionHandler<>(context, feedbackStorage);
    }

    /**
     * Cancelling the guard here keeps a pending timer from calling dismissal and onAdDismissed
     * after teardown.
     */
    public void destroy() {
        if (adClickHandler != null) {
            adClickHandler.destroy();
        }
        if (container != null) {
            container.removeAllViews();
        }
        cancelGuardTimer();
    }

    /**
     * Assigns the fields first and builds views in an executor task; every later callback reads
     * these fields rather than the method arguments.
     */
    public void showAd(BaseAdInfo baseAdInfo, ViewGroup adContainer, SplashAd.SplashAdListener adListener) {
        Logger.i(TAG, "showAd");
        this.showStartTime = System.currentTimeMillis();
        this.listener = adListener;
        this.container = adContainer;
        this.adInfo = baseAdInfo;
        baseAdInfo.setLaunchActivity(LaunchActivityHolder.getInstance().getLaunchActivity());

        ExecutorHolder.getInstance().execute(new Runnable() {
            public void run() {
                try {
                    splashView = (EventRecordFrameLayout) ViewUtils.inflate(container.getContext(), ResourceUtils.getLayoutId("mimo_splash_view_ad"));
                    container.addView(splashView);
                    String localPath = adInfo.getImgLocalPath();
                    // Without a local image file, the method reports ERROR_3000 and returns before
                    // binding, so the guard timer never starts.
                    if (TextUtils.isEmpty(localPath)) {
                        notifyLoadFailed(MimoAdError.ERROR_3000);
                        return;
                    }

                    // Each clickable view is tagged with a ClickAreaType, which
                    // createClickListener later reads back from the clicked view. Any lookup may
                    // return null, and every later use checks for null.
                    ImageView img = (ImageView) ViewUtils.findClickableView(splashView, ResourceUtils.getId("mimo_splash_background"), ClickAreaType.TYPE_PICTURE);
                    TextView tvAdmark = (TextView) ViewUtils.findClickableView(splashView, ResourceUtils.getId("mimo_splash_tv_adMark"), ClickAreaType.TYPE_ADMARK);
                    TextView tvTitle = (TextView) ViewUtils.findClickableView(splashView, ResourceUtils.getId("mimo_splash_title"), ClickAreaType.TYPE_BUTTON);
                    TextView tvSummary = (TextView) ViewUtils.findClickableView(splashView, ResourceUtils.getId("mimo_splash_summary"), ClickAreaType.TYPE_SUMMARY);
                    ViewGroup tvMore = (ViewGroup) ViewUtils.findClickableView(splashView, ResourceUtils.getId("mimo_splash_custom_area"), ClickAreaType.TYPE_OTHER);
                    ImageView ivSwap = (ImageView) ViewUtils.findClickableView(splashView, ResourceUtils.getId("mimo_splash_next"), ClickAreaType.TYPE_FORWARD);
                    // The skip view is found without a click area type and gets its own listener
                    // that records CLOSE instead of CLICK.
                    final TextView tvCountDown = (TextView) ViewUtils.findView(splashView, ResourceUtils.getId("mimo_splash_skip"));

                    if (img != null) {
                        img.setImageBitmap(BitmapFactory.decodeFile(localPath, BitmapOptions.getDecodeOptions()));
                    }
                    if (tvAdmark != null) {
                        tvAdmark.setText(adInfo.getAdMark());
                    }
                    if (tvTitle != null) {
                        tvTitle.setText(adInfo.getButtonName());
                        ViewUtils.setMarquee(tvTitle);
                    }
                    if (tvSummary != null) {
                        tvSummary.setText(adInfo.getSummary());
                    }

                    // Every area gets an identical listener; areas are distinguished only by the
                    // type read from the clicked view.
                    bindClick(img, createClickListener());
                    bindClick(tvAdmark, createClickListener());
                    bindClick(tvTitle, createClickListener());
                    bindClick(tvSummary, createClickListener());
                    bindClick(tvMore, createClickListener());
                    bindClick(ivSwap, createClickListener());
                    bindClick(tvCountDown, new View.OnClickListener() {
                        public void onClick(View v) {
                            trackAdEvent(AdEvent.CLOSE);
                            notifyAdViewDismiss();
                        }
                    });
                    showSplash(container);

                    // VIEW and onAdShow are reported only after all binding and the fade-in start
                    // have succeeded without an exception.
                    trackAdEvent(AdEvent.VIEW);
                    notifyCreateViewSuccess();
                } catch (Exception e) {
                    Logger.e(TAG, "showAd Exception:", e);
                    notifyLoadFailed(MimoAdError.ERROR_3001);
                    if (listener != null) {
                        listener.onAdRenderFailed();
                    }
                }
            }
        });
    }

    public final void notifyCreateViewSuccess() {
        Logger.i(TAG, "notifyCreateViewSuccess");

        // showStartTime, set at the start of showAd, is reported as the start time of the load.
        EventTracker.reportEvent(adInfo.getUpId(), adInfo, "LOAD", "load_success",
                showStartTime, "");

        if (listener != null) {
            listener.onAdShow();
        }
    }

    public final void notifyLoadFailed(MimoAdError error) {
        Logger.e(TAG, "notifyLoadFailed error.code=" + error.ERROR_CODE + ",error.msg=" + error.ERROR_MSG);


        // Failures get the same event category as success but a different label, so both outcomes
        // share one start time field.
        EventTracker.reportEvent(adInfo.getUpId(), adInfo, "LOAD", "create_view_fail",
                showStartTime, "createViewFailed");
        
        if (listener != null) {
            listener.onAdLoadFailed(error.ERROR_CODE, error.ERROR_MSG);
        }
    }


    /**
     * The guard is started before the fade-in, so the guard delay counts from the moment the
     * splash becomes visible.
     */
    public final void showSplash(View view) {
        Logger.i(TAG, "showSplash");
        startGuardTimer();
        container.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(ANIM_DURATION);
        view.startAnimation(alphaAnimation);
    }

    /**
     * The guard is cancelled first so that a manual or click dismissal is not followed by a second
     * dismissal from the timer. Views are removed and the container hidden only when the fade-out
     * ends.
     */
    public final void dismissSplash() {
        Logger.i(TAG, "dismissSplash");
        cancelGuardTimer();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(ANIM_DURATION);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {

            }
        });
        container.startAnimation(alphaAnimation);
    }

    public final View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                ClickAreaType clickAreaType = ViewUtils.getClickAreaType(view);
                // A rejected click produces no event, no callback and no dismissal.
                if (!adClickHandler.canClick(adInfo, clickAreaType)) {
                    return;
                }
                Logger.i(TAG, "onClick");
                trackAdEvent(AdEvent.CLICK);
                adClickHandler.onClick(adInfo, clickAreaType);
                notifyAdClicked();
            }
        };
    }

    /**
     * Every accepted click ends the splash right after onAdClick.
     */
    public final void notifyAdClicked() {
        Logger.i(TAG, "notifyAdClicked");
        if (listener != null) {
            listener.onAdClick();
        }
        notifyAdViewDismiss();
    }

    /**
     * onAdDismissed is called immediately, while the fade-out animation is still running.
     */
    public final void notifyAdViewDismiss() {
        Logger.i(TAG, "notifyAdViewDismiss");
        dismissSplash();
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    public final void trackAdEvent(AdEvent event) {
        Logger.d(TAG, "trackAdEvent ", event.name(), ",", event.value());
        // Only clicks carry the view event info recorded by the EventRecordFrameLayout; other
        // events are reported with the ad alone.
        if (event == AdEvent.CLICK) {
            feedbackStorage.reportWithViewInfo(event, adInfo, splashView.getViewEventInfo());
        } else {
            feedbackStorage.report(event, adInfo);
        }
    }

    public final void bindClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * The same runnable instance is posted here and removed in cancelGuardTimer; removeCallbacks
     * matches by instance, so only this guard is cancelled.
     */
    public final void startGuardTimer() {
        WaterfallLoader.getMainHandler().postDelayed(guardRunnable, GUARD_DELAY_MS);
    }

    public final void cancelGuardTimer() {
        WaterfallLoader.getMainHandler().removeCallbacks(guardRunnable);
    }
}
