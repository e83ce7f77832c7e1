/*
 * Fetches the ad strategy for one ad code and turns its slot mappings into AD entries stamped with
 * the code, the strategy name and the strategy id. StrategyRequest.load first answers from the
 * strategy saved in preferences. If the user session has agreed, it then posts device and user
 * parameters to the strategy server, and a successful reply is saved under the same key for the
 * next load. Results go to a StrategyCallback that is cleared after a cached answer, so the
 * network reply then only refreshes the stored copy.
 */
package com.zenvalor.module.pexin.loader;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.zenvalor.module.pexin.bean.AD;
import com.zenvalor.module.pexin.bean.AdStrategy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import ad.loader.AdLoadListener;

import app.config3.AppInfo;

import app.ad.sdk.AdConstants;

import com.hjq.http.listener.OnHttpListener;

import com.hjq.http.EasyHttp;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

import app.account.UserSession;

import app.refresh.util.PreferenceStore;

/**
 * 策略加载
 */
public class StrategyLoader {


    /**
     * 策略加载回调
     */
    public static abstract class StrategyCallback<T> {

        /**
         * Held weakly so a pending request does not keep the activity alive.
         */
        public WeakReference<Activity> activityRef;
        public AdLoadListener<T> callback;
        public StrategyCallback(Activity activity, AdLoadListener<T> callback) {
            this.activityRef = new WeakReference<>(activity);
            this.callback = callback;
        }

        /**
         * Forwards one failure to the listener and then drops it, so later failures are not
         * reported again.
         */
        public void notifyFailure(int erro, String msg) {
            if (callback != null) {
                callback.onLoadFailed(erro, msg);
                callback = null;
            }
        }

        public abstract void onStrategyLoaded(AdStrategy strategyDatas);
        public abstract void onAdsLoaded(@NonNull List<AD> ads);
    }

    /**
     * 策略请求
     */
    public static class StrategyRequest implements OnHttpListener<AdStrategy> {

        public final LifecycleOwner owner;
        public final String adCode;
        public StrategyCallback<?> callback;

        public StrategyRequest(LifecycleOwner owner, String adCode) {
            this.owner = owner;
            this.adCode = adCode;
        }

        public <T> void load(StrategyCallback<T> callback) {
            this.callback = callback;
            // Cached strategies are stored per code under AdStrategy_ plus the code, and onSucceed
            // writes them.
            final String advertisingStrategy = PreferenceStore.getInstance().getString("AdStrategy_" + adCode);
            if (!TextUtils.isEmpty(advertisingStrategy)) {
                AdStrategy cache = new Gson().fromJson(advertisingStrategy, AdStrategy.class);
                // Only a cached reply with code 200 and slot mappings is used; otherwise the
                // callback stays set and waits for the network reply.
                if (cache != null && cache.code == 200 && cache.data != null && cache.data.slotMappings != null) {
                    List<AD> ads = new ArrayList<>(cache.data.slotMappings);
                    for (AD ad : ads) {
                        ad.adCode = adCode;
                        ad.adName = cache.data.advertisingName;
                        ad.strategyId = cache.data.strategyId;
                    }
                    if (this.callback != null) {
                        this.callback.onStrategyLoaded(cache);
                        this.callback.onAdsLoaded(ads);
                        this.callback = null;
                    }
                }
            }
            UserSession session = UserSession.getInstance();
            if (session.isAgreed()) {
                Map<String, Object> params = new HashMap<>();
                params.put("adCode", this.adCode);
                params.put("userId", session.getUserId()+"");
                params.put("userType", session.getVipLevel2()+"");
                //新用户
                params.put("freshUser", ADConfigLoader.getInstance().isNewUser() ? "1" : "2");
                //渠道
                params.put("putChannel", ADConfigLoader.getInstance().getChannel());
                //版本号
                params.put("appVersion", AppInfo.getVersionName()+"");
                //Sdk版本
                params.put("sdkVersion", AppInfo.getSdkVersion()+"");
                //平台
                params.put("platform", "1");
                //品牌
                params.put("brand", Build.BRAND);
                //型号
                params.put("model", Build.MODEL);

                //书籍id(可为空)
                if (!TextUtils.isEmpty(AdConstants.BOOK_ID)) {
                    params.put("bookId", AdConstants.BOOK_ID);
                }

                EasyHttp.post(owner)
                        .api(new StrategyApi())
                        .json(params)
                        .request(this);
            } else {
                // Without agreement no request is sent, and the callback fails with code -1 if the
                // cache has not already answered it.
                onFail(new IllegalArgumentException("Advertising switch not turned on !"));
            }
        }

        @Override
        public void onSucceed(AdStrategy strategy) {
            if (callback != null) callback.onStrategyLoaded(strategy);
            List<AD> ads = new ArrayList<>();
            // Only a code 200 reply that has slot mappings is saved; an empty mapping list is
            // still saved but yields no ads.
            if (strategy != null && strategy.code == 200) {
                if (strategy.data != null && strategy.data.slotMappings != null) {
                    ads.addAll(strategy.data.slotMappings);
                    PreferenceStore.getInstance().putString("AdStrategy_" + adCode, new Gson().toJson(strategy));
                }
            }
            if (callback != null) {
                if (ads.isEmpty()) {
                    // With no ads, the failure carries the server's code and message, so a 500
                    // reply gives notifyFailure(500, msg), while a null reply gives 0 with the
                    // default text.
                    int errno = 0;
                    String erromsg = "策略无数据";
                    if (strategy != null) {
                        errno = strategy.code;
                        erromsg = strategy.msg;
                    }
                    callback.notifyFailure(errno, erromsg);
                } else {
                    for (AD ad : ads) {
                        ad.adCode = adCode;
                        ad.adName = strategy.data.advertisingName;
                        ad.strategyId = strategy.data.strategyId;
                    }
                    callback.onAdsLoaded(ads);
                }
            }
        }

        @Override
        public void onFail(Exception e) {
            if (callback != null) callback.notifyFailure(-1, e.getMessage());
        }

        @Override
        public void onEnd(Call call) {
            // The call is cancelled once the request ends.
            call.cancel();
        }
    }

    /**
     * 创建策略请求
     */
    public static StrategyRequest createRequest(LifecycleOwner owner, String adCode) {
        // A request stores only one callback, so each load gets a fresh instance.
        return new StrategyRequest(owner, adCode);
    }

    public static class StrategyApi implements IRequestServer, IRequestApi {
        // The strategy server; a setting, so tests and local runs point it at this machine.
        public static String host = "https://api.example/";

        @NonNull
        @Override
        public String getApi() {
            //广告策略
            return "get/ads/request";
        }

        @NonNull
        @Override
        public String getHost() {
            // Requests go to this host joined with the path from getApi.
            return host;
        }
    }

}
