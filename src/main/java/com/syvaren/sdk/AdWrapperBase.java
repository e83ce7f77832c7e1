/*
 * Tracks the lifecycle of one loaded ad. Statuses can pass through interceptStatus, which lets
 * PRESENTED, EXPOSED and CLICKED through once and blocks everything after destroy. notifyStatus
 * then reports them and counts exposures. Several alias methods forward unchanged to a single
 * implementation each. The public flags are the state these paths share.
 */
package com.syvaren.sdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Common part of the wrappers the SDK hands to callers: it reports the ad's events for its
 * strategy entry (exposure and click once each, close, reward), counts exposures for the
 * placement limits, and remembers the view the ad was shown in.
 * kind: 0 splash, 1 native, 2 reward, 3 banner, 4/5 interstitial.
 */
public class AdWrapperBase {

    public final AdRequestConfig config;
    public final int kind;
    public final ReportClient reporter;
    public View container;
    /** The ADContainer a native ad was wrapped into. */
    public ViewGroup adContainer;
    /**
     * No code here ever clears presented, exposed or clicked, so interceptStatus lets each of
     * those statuses through at most once per wrapper.
     */
    public boolean presented, exposed, clicked, shown, destroyed;
    public Map<Integer, Object> bidding;

    public AdWrapperBase(AdRequestConfig config, int kind) {
        this.config = config;
        this.kind = kind;
        this.reporter = new ReportClient(config);
    }

    /** Keeps the last bidding notice (price under key 1). */
    public void recordBidding(Map<Integer, Object> param) {
        bidding = param;
    }

    public void notifyBidding(Map<Integer, Object> param) {
        recordBidding(param);
    }

    /**
     * True for a status this wrapper swallows: a repeated PRESENTED / EXPOSED / CLICKED, or
     * anything after destroy.
     */
    public boolean interceptStatus(Status status) {
        // A null status is also swallowed, so notifyStatus's own null check only matters when it
        // is called directly.
        if (destroyed || status == null) return true;
        switch (status) {
            case PRESENTED:
                if (presented) return true;
                presented = true;
                return false;
            case EXPOSED:
                if (exposed) return true;
                exposed = true;
                return false;
            case CLICKED:
                if (clicked) return true;
                clicked = true;
                return false;
            default:
                // Other statuses, such as CLOSED or REWARDS, pass every time they arrive.
                return false;
        }
    }

    public boolean handleStatus(Status status) {
        return interceptStatus(status);
    }

    public boolean isStatusHandled(Status status) {
        return interceptStatus(status);
    }

    /** Reports the status and counts an exposure against the placement's limits. */
    public void notifyStatus(Status status) {
        // This does not consult interceptStatus. Called on its own, it reports every EXPOSED it
        // receives and records each one against the exposure limit.
        if (config == null || status == null) return;
        String event = null;
        switch (status) {
            case EXPOSED:
                // This count feeds AdLimiter's daily exposure limit and exposure spacing for the
                // config's token and placement.
                AdLimiter.recordExposure(config.getAdToken(), config.getPlacementId());
                event = AdErrorReporter.EVENT_TYPE_2;
                break;
            case CLICKED:
                event = AdErrorReporter.EVENT_TYPE_3;
                break;
            case CLOSED:
                event = AdErrorReporter.EVENT_TYPE_4;
                break;
            case REWARDS:
                event = AdErrorReporter.EVENT_TYPE_5;
                break;
            default:
                break;
        }
        if (event != null) {
            // Statuses such as PRESENTED leave event null and are not reported. The others are
            // sent with an empty body and their event constant.
            new AdErrorReporter(config).reportJson("", event);
        }
    }

    public void dispatchStatus(Status status) {
        notifyStatus(status);
    }

    public void trackView(View view) {
        // A null view keeps the view tracked before.
        if (view != null) container = view;
    }

    public void attachContainer(View view) {
        trackView(view);
    }

    public void registerView(View view) {
        trackView(view);
    }

    public void onShowSuccess() {
        shown = true;
    }

    public void notifyShown() {
        onShowSuccess();
    }

    public void destroy() {
        destroyed = true;
        // Only the view reference is released; adContainer and bidding are left as they are.
        container = null;
    }
}
