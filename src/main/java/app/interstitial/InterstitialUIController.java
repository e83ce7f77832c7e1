/*
 * Displays an already-loaded interstitial ad, either image or video, in a popup over an activity.
 * It routes clicks, closes and video state to a caller-supplied listener and reports events to a
 * feedback store. show() records the activity, registers application-wide activity lifecycle
 * callbacks, builds the popup once and inflates a layout chosen by the ad's template type. It then
 * attaches the popup to the activity's content view. View binding runs as tasks posted to a
 * main-looper handler, and the popup's attach and detach callbacks drive the show and close
 * reports. Fields such as adInfo, adView, eventLayout and videoPlaying are shared across these
 * callbacks, and each show() overwrites them.
 */
package app.interstitial;

import ad.loader.AdEventReporter;

import app.ad.clickhandler.AdActionHandler;
import app.support2.ExecutorHolder;
import app.support.WaterfallLoader;
import app.support.ResourceUtils;
import app.support.TemplateHelper;
import app.support.ViewUtils;
import app.ui.popup.PopupLayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageDecodeHelper;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;
import com.miui.zeus.mimo.sdk.video.interstitial.InterstitialVideoView;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;

import diagnosis.tracker.EventTracker;

public class InterstitialUIController {
    public static final String TAG = "InterstitialUIController";

    /**
     * Created in the constructor over the "mimosdk_adfeedback" store. trackAdEvent sends view,
     * click and close events through it, and adTracker is built on top of it.
     */
    private final AdEventReporter<BaseAdInfo> feedbackStore;
    /**
     * Its canClick decides whether a tap on a given click area counts, and its onClick records
     * accepted taps. It is torn down in destroy().
     */
    private final AdActionHandler<BaseAdInfo> adTracker;
    /**
     * Bound to the main looper, so view binding and the delayed close-button reveal run on the UI
     * thread. destroy() drops every task still pending on it.
     */
    private final Handler mainHandler;

    /**
     * Set by show() and cleared by destroy(). The fullscreen check and the flag changes both go
     * through this activity's window.
     */
    private Activity activity;
    private View rootView;

    private PopupLayout popupWindow;
    private BaseAdInfo adInfo;
    private InterstitialAd.InterstitialAdInteractionListener interactionListener;
    private View adView;
    private EventRecordRelativeLayout eventLayout;
    private InterstitialVideoView videoView;
    /**
     * Updated by the video controller callbacks. The lifecycle callbacks read it so that a pause
     * only hits a playing video and a resume only hits a stopped one.
     */
    private boolean videoPlaying = false;
    /**
     * True only when showVideoAd turned fullscreen on itself, so destroy() never clears a flag the
     * host app had set.
     */
    private boolean fullScreen = false;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Prevents a second registration of the lifecycle callbacks. unregisterLifecycleCallbacks
     * resets it when the popup detaches.
     */
    private boolean callbacksRegistered = false;

    /**
     * The reporter is created first because the click handler takes it as a dependency.
     */
    public InterstitialUIController() {
        Context ctx = WaterfallLoader.getContext();
        this.feedbackStore = new AdEventReporter<>(ctx, "mimosdk_adfeedback");
        this.adTracker = new AdActionHandler<>(ctx, feedbackStore);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Null views are skipped, so a template that lacks an element simply gets no listener for it.
     */
    public void setClickListener(View view, View.OnClickListener clickListener) {
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * Only a popup that is currently showing is cancelled, so a repeated close tap does nothing.
     * This is reached from the image close button and from the video controller's onClose.
     */
    private void closeAd() {
        Logger.logInfo(TAG, "closeAd");
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.cancel();
        }
    }

    /**
     * A null ad or activity is reported as a render failure before any field is changed.
     */
    public void show(Activity activity, BaseAdInfo adInfo, InterstitialAd.InterstitialAdInteractionListener listener) {
        if (adInfo == null || activity == null) {
            Logger.logError(TAG, "adinfo is null = " + (adInfo == null) + ", activity is null = " + (activity == null));
            notifyRenderFailed();
            return;
        }

        Logger.logDebug(TAG, "show adInfo.upId=", adInfo.getUpId());

        // Reset before the video path can set it, so destroy() only undoes the flag that this show
        // turned on.
        fullScreen = false;
        this.activity = activity;
        // Must follow the assignment above, because registration reads this activity's class name
        // to match later lifecycle events.
        registerLifecycleCallbacks();

        this.adInfo = adInfo;
        adInfo.setLaunchActivity(activity);
        this.interactionListener = listener;

        try {
            // Builds or reuses the popup and inflates the template. For both ad types, field
            // binding is posted to the main handler rather than done inline.
            prepareAd();

            // The content view is looked up on every call, so the popup is anchored to the
            // activity passed to this show().
            rootView = activity.findViewById(android.R.id.content);

            // showImageAd clears adView when an image ad has no local path, so such an ad is
            // reported here as a render failure and never reaches the popup.
            if (rootView == null || adView == null) {
                notifyRenderFailed();
                return;
            }

            popupWindow.setContentView(adView);
            // Any exception thrown while preparing or showing the popup lands in the catch below
            // and is reported as a render failure.
            popupWindow.showAtLocation(rootView, 17, 0, 0);

        } catch (Exception e) {
            notifyRenderFailed();
            Logger.logException(TAG, "onCreateFailed", e);
        }
    }

    /**
     * Shared click path for every image-ad view listener and for the video controller. A tap that
     * adTracker refuses for its area stops here, with no report and no callback.
     */
    private void handleAdClick(View view) {
        ClickAreaType clickAreaType = ViewUtils.getClickAreaType(view);
        if (!adTracker.canClick(adInfo, clickAreaType)) {
            return;
        }

        Logger.logInfo(TAG, "onAdClicked");
        adTracker.onClick(adInfo, clickAreaType);
        // Reported after adTracker.onClick. The click report reads eventLayout's recorded view
        // info, and eventLayout is set by the posted binding task.
        trackAdEvent(AdEvent.CLICK);

        // Image ads close on a click. A video ad's popup stays up so that playback can continue.
        if (popupWindow.isShowing() && !adInfo.isVideoAd()) {
            popupWindow.cancel();
        }

        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

    /**
     * Clicks carry the view event info recorded by eventLayout, while other events carry only the
     * ad. For example, CLICK goes to reportEventWithViewInfo, and VIEW or CLOSE goes to
     * reportEvent.
     */
    private void trackAdEvent(AdEvent event) {
        Logger.logDebug(TAG, "trackAdEvent ", event.name(), ",", event.value());
        if (event == AdEvent.CLICK) {
            feedbackStore.reportEventWithViewInfo(event, adInfo, eventLayout.getViewEventInfo());
        } else {
            feedbackStore.reportEvent(event, adInfo);
        }
    }

    /**
     * The popup must exist before inflation, because the video branch's posted task calls
     * popupWindow.registerBackListener.
     */
    private void prepareAd() {
        createPopupWindow();
        inflateAdContent();
    }

    private void inflateAdContent() {
        // The ad's template type maps to a layout resource. The freshly inflated view replaces any
        // adView left from an earlier show().
        int layoutRes = TemplateHelper.toTemplateLayout(adInfo.getTemplateType());
        adView = ViewUtils.inflate(WaterfallLoader.getContext(), layoutRes);
        if (adInfo.isVideoAd()) {
            showVideoAd();
        } else {
            showImageAd();
        }
    }

    /**
     * The popup is built at most once per controller and reused by later show() calls, together
     * with the listener set here.
     */
    private void createPopupWindow() {
        if (popupWindow == null) {
            popupWindow = new PopupLayout(WaterfallLoader.getContext());
            popupWindow.setHeight(-1);
            popupWindow.setWidth(-1);
            // Taps outside the ad do not dismiss it.
            popupWindow.setOutsideDismiss(false);
            popupWindow.setOnWindowListener(new PopupLayout.OnWindowListener() {
                // Attachment to the window marks the ad as shown. The listener's onAdShow, the
                // VIEW report and a load_success tracking event all fire from here.
                @Override
                public void onWindowAttached(PopupLayout popupLayout) {
                    handleAdShow();
                }

                // Unregisters the lifecycle callbacks and reports the close on every detach,
                // whatever caused it.
                @Override
                public void onWindowDetached(PopupLayout popupLayout) {
                    unregisterLifecycleCallbacks();
                    handleAdDismiss();
                }
            });
        }
    }

    /**
     * Returns a new listener on each call. All of them funnel into handleAdClick, which derives
     * the click area from the tapped view.
     */
    public View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAdClick(view);
            }
        };
    }

    /**
     * Stops playback, dismisses a showing popup and destroys the click handler. It is also
     * triggered when an activity of the host's class is destroyed.
     */
    public void destroy() {
        Logger.logInfo(TAG, "destroy");
        videoPlaying = false;
        if (videoView != null) {
            videoView.releaseVideo();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (adTracker != null) {
            adTracker.destroy();
        }
        if (mainHandler != null) {
            // A null token removes every pending task, including a close-button reveal or a
            // binding task that has not run yet.
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Clears fullscreen only when this controller set it, leaving an app that was already
        // fullscreen unchanged.
        if (fullScreen && activity != null) {
            activity.getWindow().clearFlags(1024);
        }

        activity = null;
    }

    private void showImageAd() {
        Logger.logInfo(TAG, "handleImageAd");
        String localPath = adInfo.getImgLocalPath();
        // With no cached image path the ad cannot render, so no binding or close-button task is
        // posted.
        if (TextUtils.isEmpty(localPath)) {
            adView = null;
            return;
        }
        // Each element is looked up through findClickableView with its own click area type, so a
        // later tap resolves to the area it came from.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                eventLayout = (EventRecordRelativeLayout) ViewUtils.findClickableView(
                        adView, ResourceUtils.getIdByName("mimo_interstitial_ad_container"), ClickAreaType.TYPE_OTHER);
                ImageView imgView = (ImageView) ViewUtils.findClickableView(
                        adView, ResourceUtils.getIdByName("mimo_interstitial_ad_picture_view"), ClickAreaType.TYPE_PICTURE);
                TextView adMarkView = (TextView) ViewUtils.findClickableView(
                        adView, ResourceUtils.getIdByName("mimo_interstitial_tv_adMark"), ClickAreaType.TYPE_ADMARK);
                TextView ctaView = (TextView) ViewUtils.findClickableView(
                        adView, ResourceUtils.getIdByName("mimo_interstitial_download_btn"), ClickAreaType.TYPE_BUTTON);
                TextView summaryView = (TextView) ViewUtils.findClickableView(
                        adView, ResourceUtils.getIdByName("mimo_interstitial_summary"), ClickAreaType.TYPE_SUMMARY);
                TextView brandView = (TextView) ViewUtils.findClickableView(
                        adView, ResourceUtils.getIdByName("mimo_interstitial_brand"), ClickAreaType.TYPE_BRAND);

                // Decoding happens in this task, which runs on the main thread ahead of the
                // close-button reveal.
                if (imgView != null) {
                    imgView.setImageBitmap(BitmapFactory.decodeFile(localPath, ImageDecodeHelper.defaultOptions()));
                }

                if (adMarkView != null) {
                    adMarkView.setText(adInfo.getAdMark());
                }

                if (ctaView != null) {
                    ctaView.setText(adInfo.getButtonName());
                    ViewUtils.applyButtonStyle(ctaView);
                }

                if (summaryView != null) {
                    summaryView.setText(adInfo.getSummary());
                }

                if (brandView != null) {
                    brandView.setText(adInfo.getBrand());
                }

                // Every bound element, the container included, gets its own listener. Any tap on
                // the ad therefore goes through adTracker's area check.
                setClickListener(eventLayout, createClickListener());
                setClickListener(imgView, createClickListener());
                setClickListener(adMarkView, createClickListener());
                setClickListener(ctaView, createClickListener());
                setClickListener(summaryView, createClickListener());
                setClickListener(brandView, createClickListener());
            }
        });

        // The close button appears after the ad's delay in seconds. For example, a delay of 5
        // gives 5 * 1000 = 5000 ms.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the reveal if adView was cleared before the delay ran out.
                if (adView == null) {
                    return;
                }

                ImageView closeView = (ImageView) ViewUtils.findView(
                        adView, ResourceUtils.getIdByName("mimo_interstitial_close_img"));
                closeView.setVisibility(View.VISIBLE);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeAd();
                    }
                });
            }
        }, adInfo.getInterstitialAdCloseButtonDelay() * 1000);
    }

    /**
     * Video binding also runs on the main thread. The video view receives the ad and a controller
     * whose callbacks update videoPlaying and forward each event to the listener.
     */
    private void showVideoAd() {
        Logger.logInfo(TAG, "handleVideoAd");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                eventLayout = (EventRecordRelativeLayout) ViewUtils.findView(adView, ResourceUtils.getIdByName("mimo_interstitial_ad_container"));
                videoView = (InterstitialVideoView) ViewUtils.findView(adView, ResourceUtils.getIdByName("mimo_interstitial_videoview"));

                // 1024 is FLAG_FULLSCREEN; remember that it was set here so destroy() can clear it
                if (!isWindowFullScreen()) {
                    fullScreen = true;
                    activity.getWindow().setFlags(1024, 1024);
                }

                videoView.setAdInfo(adInfo);
                videoView.setInterstitialMediaController(new InterstitialVideoView.InterstitialMediaController() {

                    @Override
                    public void onClose() {
                        closeAd();
                    }

                    @Override
                    public void onAdClick(View view) {
                        handleAdClick(view);
                    }

                    @Override
                    public void onVideoEnd() {
                        videoPlaying = false;
                        // Once playback ends, the back listener registered at the end of this task
                        // is removed again.
                        popupWindow.unregisterBackListener();
                        if (interactionListener != null) {
                            interactionListener.onVideoEnd();
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        videoPlaying = false;
                        if (interactionListener != null) {
                            interactionListener.onVideoPause();
                        }
                    }

                    @Override
                    public void onVideoResume() {
                        videoPlaying = true;
                        if (interactionListener != null) {
                            interactionListener.onVideoResume();
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        videoPlaying = true;
                        if (interactionListener != null) {
                            interactionListener.onVideoStart();
                        }
                    }
                });

                // Registered after the controller is attached. onVideoEnd undoes it.
                popupWindow.registerBackListener();
            }
        });
    }

    /**
     * Masks the FLAG_FULLSCREEN bit in the current window flags. For example, flags of 0 give 0 &
     * 1024 = 0, which returns false.
     */
    private boolean isWindowFullScreen() {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        return (attrs.flags & 1024) == 1024;
    }

    /**
     * The listener is told first, then the CLOSE event is reported.
     */
    private void handleAdDismiss() {
        Logger.logInfo(TAG, "onAdDismiss");
        if (interactionListener != null) {
            interactionListener.onAdClosed();
        }
        trackAdEvent(AdEvent.CLOSE);
    }

    private void handleAdShow() {
        Logger.logInfo(TAG, "onAdShow");
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
        trackAdEvent(AdEvent.VIEW);
        // Logs a load_success event stamped with the current wall-clock time in milliseconds.
        EventTracker.trackAdEvent(adInfo.getUpId(), adInfo, "LOAD", "load_success", System.currentTimeMillis(), "");
    }

    private void registerLifecycleCallbacks() {
        if (callbacksRegistered) {
            return;
        }

        callbacksRegistered = true;
        Application app = WaterfallLoader.getApplication();
        if (app == null) {
            Logger.logError(TAG, "registerActivityLifecycleCallbacks application == null");
            return;
        }

        final String activityName = activity.getClass().getCanonicalName();
        // The callback object is created once, capturing the class name from the first
        // registration. Later shows reuse it, so it keeps matching that first activity class.
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Resumes only a video that is not already playing, and only for the host
                    // activity's class.
                    if (videoView != null && adInfo.isVideoAd() && !videoPlaying &&
                            TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        videoView.resumeVideo();
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Pauses only while playing, so a video the user has already paused is left
                    // alone.
                    if (videoView != null && adInfo.isVideoAd() && videoPlaying &&
                            TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        videoView.pauseVideo();
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Destroying any activity of the host's class tears the ad down through
                    // destroy().
                    if (TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        destroy();
                    }
                }
            };
        }

        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Reports error 3001's code and message to whichever listener is currently set.
     */
    private void notifyRenderFailed() {
        Logger.logError(TAG, "onCreateFailed");
        if (interactionListener != null) {
            interactionListener.onRenderFail(MimoAdError.ERROR_3001.ERROR_CODE, MimoAdError.ERROR_3001.ERROR_MSG);
        }
    }

    /**
     * Called from the popup's detach listener. The registered flag is cleared only after a real
     * unregister, so the next show() registers the callbacks again.
     */
    public void unregisterLifecycleCallbacks() {
        Application app = WaterfallLoader.getApplication();
        if (app == null) {
            Logger.logError(TAG, "unRegisterActivityLifecycleCallbacks application == null");
            return;
        }
        if (lifecycleCallbacks != null) {
            app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            callbacksRegistered = false;
        }
    }

}
