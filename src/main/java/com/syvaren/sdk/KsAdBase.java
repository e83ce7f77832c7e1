/*
 * Subclasses supply request, which starts the network load, and take, which keeps the loaded ad.
 * The network's callbacks then arrive by name at dispatchEvent. The load outcome reaches
 * loadListener once, and the field is cleared afterwards. Later play, reward, click and close
 * events go to statusListener as Status values.
 */
package com.syvaren.sdk;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Shared part of the Kuaishou show ads (reward, interstitial): the scene from the slot id, the
 * load manager, the load result and the statuses from the ad's interaction callbacks.
 */
public abstract class KsAdBase<T> extends BaseAd implements AdStatusApi {
    public Activity activity;
    public final JSONObject config;
    public OnLoadListener<T> loadListener;
    public OnStatusChangedListener statusListener;

    protected KsAdBase(Activity activity, JSONObject config, OnLoadListener<T> loadListener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = loadListener;
        // A listener that also implements OnStatusChangedListener, such as an OnEventListener, is
        // registered for statuses too.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    /** posId must parse as a long; a failure here is reported as 1005. */
    public void load() {
        try {
            // optString gives an empty string for a missing posId, so parseLong throws and the
            // load fails with 1005; adNum defaults to 1.
            KsScene scene = new KsScene.Builder(Long.parseLong(config.optString("posId")))
                    .adNum(config.optInt("adNum", 1)).build();
            KsLoadManager manager = KsAdSDK.getLoadManager();
            if (manager == null) {
                throw new IllegalArgumentException("KsLoadManager is null");
            }
            request(manager, scene);
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            // Cleared so that a late network callback finds no listener and cannot report a second
            // outcome.
            loadListener = null;
        }
    }

    protected abstract void request(KsLoadManager manager, KsScene scene);

    /** The first loaded ad is kept; an empty list is a no-fill. */
    protected abstract boolean take(List<?> ads);

    @SuppressWarnings("unchecked")
    @Override
    public void dispatchEvent(String event, Object... args) {
        switch (event) {
            case "onError":
                if (loadListener != null) {
                    // The code is used only when the first argument is an Integer, otherwise 0;
                    // for example args (7, "msg") give onLoadFailed(7, "msg").
                    int code = args.length > 0 && args[0] instanceof Integer ? (Integer) args[0] : 0;
                    loadListener.onLoadFailed(code, args.length > 1 ? String.valueOf(args[1]) : "");
                    loadListener = null;
                }
                break;
            case "onRewardVideoAdLoad":
            case "onInterstitialAdLoad":
                if (loadListener != null) {
                    // A null or empty list makes take return false, which is reported as the 1001
                    // no-fill failure; otherwise this object itself is the loaded ad.
                    if (take((List<?>) args[0])) {
                        loadListener.onLoaded((T) this);
                    } else {
                        loadListener.onLoadFailed(1001, "无广告返回，请稍后再试！");
                    }
                    loadListener = null;
                }
                break;
            case "onVideoPlayStart":
            case "onAdShow":
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onVideoPlayEnd":
                dispatchStatus(statusListener, Status.VIDEO_COMPLETE);
                break;
            case "onRewardVerify":
                dispatchStatus(statusListener, Status.REWARDS);
                break;
            case "onAdClicked":
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onPageDismiss":
            case "onAdClosed":
                dispatchStatus(statusListener, Status.CLOSED);
                // With activity dropped, a later show() in the subclass returns false, so a closed
                // ad is not shown again.
                activity = null;
                break;
            default:
                break;
        }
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
        // No price is kept: getECPM is always 0, and setECPM and the bidding calls do nothing.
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

    @Override
    public void destroy() {
        activity = null;
        statusListener = null;
    }
}
