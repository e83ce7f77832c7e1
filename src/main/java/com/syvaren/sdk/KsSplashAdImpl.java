/*
 * Adapts a splash-screen ad from the imported ad SDK to the SplashAd interface. load() builds a
 * scene from the config's posId, and the SDK's answers come back through AdEventBridge into
 * dispatchEvent. On a load, dispatchEvent stores the ad and its view and reports success or
 * failure to loadListener only once. show() attaches that view to a parent, and the bidding
 * methods talk to the SDK only when the config's "bidding" flag is true. destroy() detaches the
 * view and drops the references it holds.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class KsSplashAdImpl extends BaseAd implements SplashAd {
    public OnLoadListener<SplashAd> loadListener;
    public OnStatusChangedListener statusListener;
    public Activity activity;
    public final JSONObject config;

    public KsSplashScreenAd ksAd;

    public View splashView;

    /**
     * A listener that also implements OnStatusChangedListener receives show events as well as load
     * results.
     */
    public KsSplashAdImpl(Activity activity, final JSONObject config, OnLoadListener<SplashAd> listener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = listener;
        if (listener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) listener);
        }
    }

    public void load() {
        try{
            String posId = config.optString("posId");
            // posId must parse as a long; an empty or non-numeric value throws here and is
            // reported as load error 1005.
            KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
            KsLoadManager load = KsAdSDK.getLoadManager();
            if (null == load) {
                throw new IllegalArgumentException("KsLoadManager is null");
            }
            load.loadSplashScreenAd(scene, AdEventBridge.create(this));
        }catch (Throwable th){
            BaseAd.dispatchLoadFailed(loadListener, new AdLoadError(1005, th));
            // Clearing the listener keeps any later SDK event from reporting a second load result.
            loadListener = null;
        }
    }

    @Override
    public boolean show(ViewGroup parent){

        // splashView is set only after a successful onSplashScreenAdLoad, so show returns false
        // before loading and after destroy.
        if(parent == null || splashView == null) return false;

        // addView rejects a view that already has a parent, so removing it first lets show be
        // called again with the same parent.
        parent.removeView(splashView);
        parent.addView(splashView);
        return true;
    }

    @Override
    public int getECPM() {
        try{
            // The value is reported only when bidding is on and an ad has loaded; any exception
            // from the SDK also yields 0.
            if (config.optBoolean("bidding", false) && ksAd != null) {
                return ksAd.getECPM();
            }
        }catch (Throwable th){
        }
        return 0;
    }

    @Override
    public void setECPM(int ecpm) {
        //不用
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        statusListener = listener;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        // 无此功能
        if (listener != null) {
            // Download confirmation is not supported here, so the listener is called back at once
            // with null arguments.
            listener.onDownloadConfirm(null,null,null);
        }
    }

    /**
     * 收到竞败通知
     */
    @Override
    public void biddingFailed(Map<Integer, Object> map) {
        try{
            if (config.optBoolean("bidding", false) && ksAd != null) {
                // Map keys: 1 is the winning eCPM, 4 the network type, 5 the network name. A type
                // of "1" becomes 1 and anything else, including null, becomes 2. A null map or a
                // value of the wrong type throws inside the try and is ignored.
                Integer ecpm = (Integer) map.get(1);
                String adnType = (String) map.get(4);
                String adnName = (String) map.get(5);
                AdExposureFailedReason reason = new AdExposureFailedReason();
                reason.setWinEcpm(ecpm);
                reason.setAdnType("1".equals(adnType) ? 1 : 2);
                if(!TextUtils.isEmpty(adnName)){
                    reason.setAdnName(adnName);
                }
                ksAd.reportAdExposureFailed(2,reason);
            }
        }catch (Throwable th){
        }
    }

    /**
     * 设置ecpm
     */
    @Override
    public void biddingSuccess(Map<Integer, Object> map) {
        try{
            if (config.optBoolean("bidding", false) && ksAd != null && map!=null) {
                // Key 1 is the eCPM and key 2 the level, both passed to the SDK unchanged.
                Integer ecpm = (Integer) map.get(1);
                Integer level = (Integer) map.get(2);
                ksAd.setBidEcpm(ecpm,level);
            }
        }catch (Throwable th){
        }
    }

    @Override
    public void destroy() {

        //移除view
        if( this.splashView != null ){
            // Removes the view from whichever parent holds it, not only from the one last passed
            // to show.
            ViewParent parent = this.splashView.getParent();
            if(null != parent){
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(this.splashView);

            }
            this.splashView = null;
        }

        ksAd = null;
        activity = null;
        statusListener = null;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void dispatchEvent(String ad, Object... args) {
        new StringBuilder().append("S -> ").append(ad).append(": ").append(Arrays.toString(args));
        // The event names are the SDK callbacks forwarded by AdEventBridge; names not listed are
        // ignored.
        switch (ad) {
            case "onSplashScreenAdLoad":
                try {
                    // args[0] must be the loaded ad. The view is built with the stored activity,
                    // and its events are routed back here through a new bridge.
                    KsSplashScreenAd splashScreenAd = (KsSplashScreenAd) args[0];
                    this.ksAd = splashScreenAd;
                    this.splashView = this.ksAd.getView(activity, AdEventBridge.create(this));
                    if (this.splashView == null) {
                        throw new IllegalArgumentException("SplashView is null");
                    }

                    if (loadListener != null) {
                        loadListener.onLoaded(this);
                    }
                } catch (Throwable th) {
                    BaseAd.dispatchLoadFailed(loadListener, new AdLoadError(1005, th));
                }
                // The listener is cleared on success and on failure, so only one load result is
                // ever delivered.
                loadListener = null;
                break;
            case "onError":
                if (loadListener != null) {
                    int errorCode = 0;
                    String errorMessage = "";
                    try {
                        // A missing or wrongly typed argument leaves the defaults, code 0 and an
                        // empty message.
                        errorCode = (int) args[0];
                        errorMessage = (String) args[1];
                    } catch (Throwable th) {
                    }
                    loadListener.onLoadFailed(errorCode, errorMessage);
                    loadListener = null;
                }
                break;
            //=================================展示事件========================================
            case "onAdClicked":
                BaseAd.dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onAdShowStart":
                // A single show-start event is reported as both PRESENTED and EXPOSED, in that
                // order.
                BaseAd.dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onAdShowEnd":
            // An ended show and a skipped ad are both reported as CLOSED.
            case "onSkippedAd":
                BaseAd.dispatchStatus(statusListener, Status.CLOSED);
                break;
            case "onAdShowError":
                int code = 0;
                String msg = "";
                try{
                    code = (int) args[0];
                    msg = (String) args[1];
                }catch (Throwable ti){

                }
                BaseAd.dispatchStatus(statusListener, Status.ERROR.apply(code,msg));
                break;
        }
    }
}
