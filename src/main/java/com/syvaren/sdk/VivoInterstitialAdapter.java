/*
 * Wraps one vivo interstitial. loadAd creates the vivo ad with a bridge listener built from this
 * adapter, and dispatchEvent turns the named events into one load outcome and a stream of
 * statuses. show plays the ad over the activity, and close or destroy drops the activity, so a
 * closed ad cannot be shown again. The load listener is one-shot and is cleared after the first
 * outcome.
 */
package com.syvaren.sdk;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

import org.json.JSONObject;

import java.util.Map;

/** vivo interstitial: loaded for the page, shown over it. */
public class VivoInterstitialAdapter extends BaseAd implements InterstitialAd {
    /**
     * Cleared on close and on destroy; show refuses to run once it is null.
     */
    public Activity activity;
    public final JSONObject config;
    /**
     * Set to null after the first success or failure, so at most one load outcome reaches the
     * caller.
     */
    public OnLoadListener<InterstitialAd> loadListener;
    public OnStatusChangedListener statusListener;
    public UnifiedVivoInterstitialAd vivoAd;

    public VivoInterstitialAdapter(Activity activity, JSONObject config, OnLoadListener<InterstitialAd> loadListener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = loadListener;
        // A load listener that also implements OnStatusChangedListener receives the show, click
        // and close statuses as well.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void loadAd() {
        try {
            if (activity == null) {
                // Throwing here routes a missing activity into the catch, so it reports error 1005
                // like any other start failure.
                throw new IllegalArgumentException("No activity is obtained !");
            }
            // The slot id comes from "posId" in the channel config, or "" when the key is missing.
            AdParams params = new AdParams.Builder(config.optString("posId")).build();
            vivoAd = new UnifiedVivoInterstitialAd(activity, params, AdEventBridge.create(this));
            vivoAd.loadAd();
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            loadListener = null;
        }
    }

    @Override
    public void dispatchEvent(String event, Object... args) {
        // onAdReady and onAdFailed settle the load once; onAdShow, onAdClick and onAdClose become
        // statuses; unknown names are ignored.
        switch (event) {
            case "onAdReady":
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
                break;
            case "onAdFailed":
                if (loadListener != null) {
                    // The error is read only when the first argument is a VivoAdError; otherwise
                    // code 0 and an empty message are reported.
                    VivoAdError error = args.length > 0 && args[0] instanceof VivoAdError ? (VivoAdError) args[0] : null;
                    loadListener.onLoadFailed(error == null ? 0 : error.getCode(), error == null ? "" : error.getMsg());
                    loadListener = null;
                }
                break;
            case "onAdShow":
                // A display sends PRESENTED, then EXPOSED.
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onAdClick":
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onAdClose":
                dispatchStatus(statusListener, Status.CLOSED);
                // Dropping the activity after close makes a later show return false.
                activity = null;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean show() {
        if (activity == null || vivoAd == null) return false;
        // Returns true as soon as showAd is called, without waiting for the ad to appear; the
        // onAdShow event confirms the display.
        vivoAd.showAd();
        return true;
    }

    @Override
    public void destroy() {
        // The vivo ad is released first; afterwards show returns false and no status reaches the
        // host.
        if (vivoAd != null) vivoAd.destroy();
        vivoAd = null;
        activity = null;
        statusListener = null;
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        statusListener = listener;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int ecpm) {
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> param) {
    }

    @Override
    public void biddingFailed(Map<Integer, Object> param) {
    }
}
