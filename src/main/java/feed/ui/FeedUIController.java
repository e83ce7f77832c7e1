/*
 * Builds and drives a feed video ad view. show() inflates the layout, wires the FeedVideoView
 * callbacks and records a VIEW event. registerInteraction() binds the ad to an activity and
 * container, posts an ImpressionMonitor on the main thread and, for video ads, hooks activity
 * lifecycle callbacks. Video start, pause, resume, click, dismiss and impression events go to the
 * caller's FeedInteractionListener, and views, clicks and closes are reported through the
 * UserManager. The adInfo field is shared by both paths and holds whichever ad was passed last;
 * dismiss() and destruction of the hosting activity both end in release().
 */
package feed.ui;

import lifecycle.ActivityTracker;

import analytics.UserManager;

import app.support.WaterfallLoader;
import app.support.ResourceUtils;
import app.support.ViewUtils;

import ad.common.ImpressionMonitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ad.clickhandler.AdActionHandler;

import com.miui.zeus.mimo.sdk.FeedAd;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;
import com.miui.zeus.mimo.sdk.video.feed.FeedVideoView;
import com.miui.zeus.mimo.sdk.view.EventRecordFrameLayout;

import app.stats.event.EventTracker;

import app.support.Logger;

public class FeedUIController {
    public static final String TAG = "FeedUIController";

    public ViewGroup container;

    public BaseAdInfo adInfo;
    public View adView;

    public ImpressionMonitor showChecker;
    public FeedAd.FeedInteractionListener interactionListener;
    public UserManager<BaseAdInfo> eventTracker;
    public AdActionHandler<BaseAdInfo> clickHandler;
    public Handler mainHandler;
    public Activity activity;

    public FeedVideoView videoView;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Set before the Application lookup, and never reset in this class, so after one attempt later
     * registerInteraction calls do not register again, even after release() has unregistered the
     * callbacks or the Application was null.
     */
    public boolean lifecycleRegistered = false;

    /**
     * Defaults to muted and is kept so that a view built later by initVideoView picks up a setting
     * made before show().
     */
    public boolean videoMute = true;

    public EventRecordFrameLayout eventLayout;

    /**
     * The handler is bound to the main looper, so impression checks posted by registerInteraction
     * run on the UI thread.
     */
    public FeedUIController() {
        Context context = WaterfallLoader.getContext();
        this.eventTracker = new UserManager<>(context, "mimosdk_adfeedback");
        this.clickHandler = new AdActionHandler<>(context, eventTracker);

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void release() {
        if (clickHandler != null) {
            clickHandler.destroy();
        }

        if (showChecker != null) {
            // Drops a pending impression check so that no show is reported after release.
            mainHandler.removeCallbacks(showChecker);
        }

        unregisterLifecycleCallbacks();
        activity = null;
    }

    /**
     * Returns null when adInfo is null; on an exception it still returns whatever adView holds,
     * which may be the freshly inflated view if only tracking failed, even though onRenderFail was
     * already sent.
     */
    public View show(BaseAdInfo adInfo) {
        if (adInfo == null) {
            Logger.w(TAG, "adinfo is null");
            notifyCreateFailed();
            return null;
        }

        try {
            this.adInfo = adInfo;
            // Records the currently resumed activity as the ad's launch activity.
            this.adInfo.setLaunchActivity(ActivityTracker.getInstance().getResumedActivity());
            initVideoView();
            trackEvent(AdEvent.VIEW);
        } catch (Exception e) {
            Logger.e(TAG, "show() exception:", e);
            notifyCreateFailed();
        }

        return adView;
    }

    /**
     * The casts assume the layout holds views of these types under these ids; a mismatch throws,
     * and show() reports it as a render failure.
     */
    public final void initVideoView() {
        adView = ViewUtils.inflate(WaterfallLoader.getContext(), ResourceUtils.getLayoutId("mimo_feed_video"));
        View erlayout = ViewUtils.findView(adView, ResourceUtils.getResId("mimo_feed_erlayout"));
        eventLayout = (EventRecordFrameLayout) erlayout;

        View view = ViewUtils.findView(adView, ResourceUtils.getResId("mimo_feed_video"));
        videoView = (FeedVideoView) view;
        videoView.setVideoMute(videoMute);

        videoView.setAdInfo(adInfo);
        videoView.setInteractionListener(new FeedVideoView.VideoInteractionListener() {

            @Override
            public void onVideoStart() {
                if (interactionListener != null) {
                    interactionListener.onVideoStart();
                }
            }

            @Override
            public void onVideoPause() {
                if (interactionListener != null) {
                    interactionListener.onVideoPause();
                }
            }

            @Override
            public void onVideoResume() {
                if (interactionListener != null) {
                    interactionListener.onVideoResume();
                }
            }

            @Override
            public void onDismiss() {
                dismiss();
            }

            @Override
            public void onClick(View v) {
                ClickAreaType clickAreaType = ViewUtils.getClickAreaType(v);
                // A click rejected here produces no click action, no CLICK event and no onAdClick
                // callback.
                if (!clickHandler.canClick(adInfo, clickAreaType)) {
                    return;
                }
                Logger.i(TAG, "onAdClicked");
                clickHandler.onClick(adInfo, clickAreaType);
                // The handler acts on the click before the CLICK event is tracked.
                trackEvent(AdEvent.CLICK);

                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }
        });
    }

    /**
     * CLICK events carry the view event info from eventLayout, so they need initVideoView to have
     * run first; other events need only adInfo.
     */
    public final void trackEvent(AdEvent event) {
        Logger.d(TAG, "trackAdEvent ", event.name(), ",", event.value());
        if (event == AdEvent.CLICK) {
            eventTracker.trackWithViewInfo(event, adInfo, eventLayout.getViewEventInfo());
        } else {
            eventTracker.track(event, adInfo);
        }
    }

    /**
     * adInfo may be null here, since the log substitutes an empty id, but lifecycle registration
     * then dereferences activity, so activity must be non-null whenever the ad is a video ad or
     * adInfo is null.
     */
    public void registerInteraction(Activity activity, ViewGroup container, BaseAdInfo adInfo, FeedAd.FeedInteractionListener listener) {
        Logger.d(TAG, "registerInteraction adInfo.upId=", adInfo == null ? "" : adInfo.getUpId());
        this.adInfo = adInfo;
        this.activity = activity;
        this.container = container;
        this.interactionListener = listener;
        registerLifecycleCallbacks();

        // A new monitor is built on each call; it reports through notifyViewShown once it judges
        // the container shown.
        showChecker = new ImpressionMonitor(mainHandler, container, new ImpressionMonitor.ImpressionListener() {
            @Override
            public void onAdShow() {
                notifyViewShown();
            }
        });
        mainHandler.removeCallbacks(showChecker);

        mainHandler.post(showChecker);
    }

    /**
     * Updates the live view if one exists and stores the flag for views created later.
     */
    public void setVideoMute(boolean enable) {
        if (videoView != null) {
            videoView.setVideoMute(enable);
        }
        videoMute = enable;
    }

    public final void notifyViewShown() {
        Logger.i(TAG, "notifyViewShown");

        if (interactionListener != null) {
            interactionListener.onAdShow();
        }

        // Reports a LOAD/load_success event stamped with the current time; adInfo must be non-null
        // by now.
        EventTracker.reportEvent(adInfo.getUpId(), adInfo, "LOAD", "load_success", System.currentTimeMillis(), "");
    }

    public final void notifyCreateFailed() {
        Logger.w(TAG, "onCreateFailed");
        if (interactionListener != null) {
            // Every render failure, whatever its cause, is reported with the fixed 3001 error code
            // and message.
            MimoAdError error = MimoAdError.ERROR_3001;
            interactionListener.onRenderFail(error.ERROR_CODE, error.ERROR_MSG);
        }
    }

    /**
     * The order is: listener notified, container emptied, CLOSE tracked, then release(), which
     * removes the impression check and the lifecycle callbacks.
     */
    public final void dismiss() {
        Logger.i(TAG, "onAdDismiss");
        if (interactionListener != null) {
            interactionListener.onAdClosed();
        }
        if (container != null) {
            container.removeAllViews();
        }
        trackEvent(AdEvent.CLOSE);

        release();
    }

    /**
     * Clearing the field after unregistering lets a repeated call skip the unregister step.
     */
    public void unregisterLifecycleCallbacks() {
        Application application = WaterfallLoader.getApplication();
        if (application == null) {
            Logger.w(TAG, "unRegisterActivityLifecycleCallbacks application == null");
            return;
        }
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }

    // Ties video playback to the hosting activity: pause/resume with it, release when it is destroyed.
    public final void registerLifecycleCallbacks() {
        if (!lifecycleRegistered) {
            // Non-video ads return before the flag is set, so a later call with a video ad can
            // still register; a null adInfo goes on to register.
            if (adInfo != null && !adInfo.isVideoAd()) {
                return;
            }
            lifecycleRegistered = true;
            Application application = WaterfallLoader.getApplication();
            if (application == null) {
                Logger.w(TAG, "registerActivityLifecycleCallbacks application == null");
                return;
            }
            // Activities are matched by class name, not by instance, so another instance of the
            // same activity class also drives pause, resume and release.
            final String activityClassName = this.activity.getClass().getCanonicalName();
            if (lifecycleCallbacks == null) {
                lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        // Resumes playback only when the resumed activity has the same class as
                        // the one that hosts the ad.
                        if (videoView != null && adInfo.isVideoAd() && TextUtils.equals(activityClassName, activity.getClass().getCanonicalName())) {
                            videoView.resume();
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (videoView != null && adInfo.isVideoAd() && TextUtils.equals(activityClassName, activity.getClass().getCanonicalName())) {
                            videoView.pause();
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Destruction of a matching activity releases the controller, which also
                        // unregisters these callbacks.
                        if (TextUtils.equals(activityClassName, activity.getClass().getCanonicalName())) {
                            release();
                        }
                    }
                };
            }
            // Runs only when an Application was found, once per controller because of the flag
            // above.
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }
}
