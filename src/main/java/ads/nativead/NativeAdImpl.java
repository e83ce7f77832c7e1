/*
 * Loads a single native ad by sending a one-ad AdRequest for the given position ID to the shared
 * ad invoker, and moves both the error and success callbacks onto the ExecutorHolder executor. On
 * success, the first ad info goes to the UI controller, is wrapped in NativeAdData and is passed
 * to the load listener. An empty or null list, or a null first entry, is reported as a failure
 * with ERROR_2001. The controller's ad info is set only by a successful load, so a view bound
 * earlier reports clicks and exposures without it.
 */
package ads.nativead;

import ad.fetch.AdFetchCallback;

import ad.invoke.AdInvokerImpl;

import app.ads.AdRequest;

import app.support2.ExecutorHolder;

import error.AdError2;

import android.view.View;

import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;

import app.support.Logger;

/**
 * 负责原生广告加载
 */
public class NativeAdImpl {
    private static final String TAG = "NativeAdImpl";

    /**
     * Set by every loadAd call, so a second load replaces the listener that the first load's
     * pending callbacks will reach.
     */
    private NativeAd.NativeAdLoadListener loadListener;
    private NativeAdUiController uiController;

    public NativeAdImpl() {
        uiController = new NativeAdUiController();
    }

    /**
     * 执行加载
     *
     * @param posid    广告位ID
     * @param listener 加载监听
     */
    public void loadAd(String posid, NativeAd.NativeAdLoadListener listener) {
        this.loadListener = listener;
        AdRequest request = new AdRequest();
        // Only one ad is requested, and handleAdList reads only index 0 even if more come back.
        request.adCount = 1;
        request.upId = posid;
        // The fetch callback travels on the request's adConfig field and is how results come back
        // from the invoker.
        request.adConfig = new AdFetchCallback() {
            @Override
            public void onError(final AdError2 error) {
                // Both outcomes are re-posted onto the ExecutorHolder executor before the listener
                // is told, so callbacks arrive on that executor rather than on the invoker's
                // thread.
                ExecutorHolder.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        failLoad(error);
                    }
                });
            }

            @Override
            public void onAdsLoaded(final List<BaseAdInfo> ads) {
                ExecutorHolder.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        handleAdList(ads);
                    }
                });
            }
        };
        AdInvokerImpl.getInstance().requestAd(request);
    }

    /**
     * 释放广告
     */
    public void destroy() {
        if (this.uiController != null) {
            this.uiController.release();
        }
    }

    /**
     * 处理广告列表
     *
     * @param ads ads
     */
    private void handleAdList(List<BaseAdInfo> ads) {
        if (ads == null || ads.size() == 0) {
            failLoad(new AdError2(MimoAdError.ERROR_2001));
            return;
        }
        BaseAdInfo baseAdInfo = ads.get(0);
        if(baseAdInfo == null){
            failLoad(new AdError2(MimoAdError.ERROR_2001));
            return;
        }
        // The DSP weight is handed over before onAdLoadSuccess, so a mediation listener already
        // holds it when the success callback runs.
        sendDspWeight(baseAdInfo);

        // The controller gets the same ad info as the returned data, so later clicks and exposures
        // are reported against this ad.
        this.uiController.setAdInfo(baseAdInfo);
        NativeAdData adData = new NativeAdData();
        adData.setAdInfo(baseAdInfo);
        if (this.loadListener != null) {
            this.loadListener.onAdLoadSuccess(adData);
        }
    }

    public void bindView(View view, NativeAd.NativeAdInteractionListener listener) {
        this.uiController.bind(view, listener);
    }

    /**
     * 加载失败
     */
    private void failLoad(AdError2 error) {
        // With no listener, the failure is dropped without any other trace.
        if (this.loadListener != null) {
            this.loadListener.onAdLoadFailed(error.getCode(), error.getMessage());
        }
    }

    /**
     * 通过反射把DSP权重传给聚合适配器的加载监听
     */
    private void sendDspWeight(BaseAdInfo baseAdInfo) {
        if (baseAdInfo.getDspWeight() == null) {
            Logger.warn(TAG, "callBackDataToMediation:  jsonArray is null");
            return;
        }
        try {
            // Only listeners whose class string contains MiMoAdFeedAdapter receive the weight, and
            // setDspWeight is found by name on the mediation listener class at run time; any
            // lookup or invoke failure is only logged and loading continues.
            if (this.loadListener.getClass().toString().contains("MiMoAdFeedAdapter")) {
                Class<?> clazz = Class.forName("com.xiaomi.ad.mediation.mimo.MediationFeedAdLoadListener");
                Method method = clazz.getMethod("setDspWeight", JSONArray.class);
                method.setAccessible(true);
                method.invoke(this.loadListener, baseAdInfo.getDspWeight());
            }
        } catch (Exception e) {
            Logger.error(TAG, "callBackDataToMediation:", e);
        }
    }
}
