/*
 * Gates each ad load behind AdLimiter frequency checks, builds the JSON parameter object for a
 * platform AdFactory from an AdRequestConfig, and hands the work to the subclass's doLoad.
 * checkRequestLimits runs first and records the request only when all five checks pass. A failed
 * check reports through AdErrorReporter and ends the load with code 1003. LoadListenerWrapper
 * handles results: it reports the outcome, updates AdLimiter's failure, reset and delay records,
 * and passes at most one result to the caller's LoadCallback.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** 广告加载基类，统一请求参数校验、频控记录和结果回调。 */
public abstract class BaseAdLoader<O> extends AdBaseLoader implements AdLoader<AdRequestConfig, O> {

    @Override
    public void load(
            @NonNull AdRequestConfig config,
            LoadCallback<AdRequestConfig, O> loadCallback
    ) {

        String e = checkRequestLimits(config);
        // A rate-limit failure stops loading, whether or not a callback is set.
        if (!TextUtils.isEmpty(e)) {
            if (loadCallback != null) {
                loadCallback.onFailed(1003, e);
            }
            return;
        }

        // Mode 1 overrides whatever ad type was set, so the type-9 factory is chosen in that mode
        // and the later mode-1 branch fills the template-specific keys.
        if (config.getAdMode() == 1) {
            config.setAdType(9);
        }

        AdFactory factory = getFactory(config.getAdType());
        if (factory != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                int reqTimeout = config.getRequestTimeout();
                // A missing or non-positive timeout falls back to AdLimiter's default for this
                // token and placement plus 500 ms; a default of 3000 gives a reqTimeout of 3500.
                if (reqTimeout <= 0) {
                    reqTimeout = AdLimiter.getDefaultTimeout(config.getAdToken(), config.getPlacementId()) + 500;
                }
                jsonObject.put("appId", config.getAppKey());
                jsonObject.put("posId", config.getPlacementId());
                jsonObject.put("adNum", config.getAdCount());
                jsonObject.put("autoMuted", config.isAutoMuted());
                jsonObject.put("autoPlayPolicy", config.getVideoPlayPolicy());
                int downloadPolicy = config.getDownloadPolicy();
                jsonObject.put("downloadPolicy", downloadPolicy);
                // downloadUseDialog is sent only when the policy is not 2, and then carries the
                // same number as downloadPolicy.
                if (downloadPolicy != 2) {
                    jsonObject.put("downloadUseDialog", downloadPolicy);
                }
                jsonObject.put("exposureApprovalTime", config.getExposureApprovalTime());
                jsonObject.put("reqTimeout", reqTimeout);
                jsonObject.put("viewWidth", config.getViewWidth());
                jsonObject.put("viewHeight", config.getViewHeight());
                jsonObject.put("bidding", config.isBidding());
                jsonObject.put("actionType", config.getActionType());
                jsonObject.put("interType", config.getInterType());
                if (config.getAdMode() == 1) {
                    String adTemplate = config.getAdTemplate();
                    String adType;
                    // Maps the template string to the upstream adType, so template "5" becomes
                    // "13"; unlisted templates send an empty adType. A null template throws inside
                    // the try, so the keys from here on are skipped, yet the partly filled object
                    // still goes to doLoad.
                    switch (adTemplate) {
                        case "1":
                            adType = "9";
                            break;
                        case "5":
                            adType = "13";
                            break;
                        case "2":
                            adType = "10";
                            break;
                        case "6":
                            adType = "14";
                            break;
                        case "3":
                            adType = "11";
                            break;
                        default:
                            adType = "";
                            break;
                    }
                    jsonObject.put("adType", adType);
                    // In mode 1, posId is overwritten with the ad token and the placement id moves
                    // to sPosId.
                    jsonObject.put("posId", config.getAdToken());
                    jsonObject.put("sPosId", config.getPlacementId());
                }
            } catch (Exception ignored) {
            }
            AdLogger.logTrace("平台" + config.getAdType() + "加载开始==> 上游广告位: " + config.getPlacementId() + ", AppId: " + config.getAppKey());
            // Reached only after the limits passed and a factory exists; from here the subclass
            // owns the rest of the load and the callback.
            doLoad(factory, jsonObject, config, loadCallback);
        } else {
            AdLogger.logTrace("无平台" + config.getAdType() + "工厂实现==> 上游广告位: " + config.getPlacementId() + ", AppId: " + config.getAppKey());
            if (loadCallback != null) {
                // With no factory for the ad type, possibly the overridden 9, the load fails with
                // 1005 and doLoad is never called; checkRequestLimits has already recorded the
                // request.
                loadCallback.onFailed(1005, "加载错误: AdFactory is null");
            }
        }
    }

    /**
     * 执行实际加载逻辑，由子类实现。
     */
    public abstract void doLoad(
            @NonNull AdFactory factory,
            @NonNull JSONObject params,
            @NonNull AdRequestConfig requestConfig,
            LoadCallback<AdRequestConfig, O> loadCallback
    );

    /**
     * 校验频控限制，失败时上报错误
     */
    public static String checkRequestLimits(AdRequestConfig requestConfig) {
        if (requestConfig == null) {
            // A null config yields the empty string, which load treats as passing.
            return "";
        }
        // The checks run in a fixed order and the first failure returns. The first two fail when
        // AdLimiter answers false; the last three fail when it answers true.
        if (!AdLimiter.isOverRequestLimit(requestConfig.getAdToken(),
                requestConfig.getPlacementId(),
                requestConfig.getDownloadRetryCount(),
                requestConfig.getHideRetryCount())) {
            new AdErrorReporter(requestConfig)
                    .reportError(requestConfig.getAdToken(), 1003, "加载错误: 触及最大请求上限！");
            return "加载错误: 触及最大请求上限！";
        }
        if (!AdLimiter.isOverExposureLimit(requestConfig.getAdToken(),
                requestConfig.getPlacementId(),
                requestConfig.getDownloadDurationLimit(),
                requestConfig.getHideMaxSeconds())) {
            new AdErrorReporter(requestConfig)
                    .reportError(requestConfig.getAdToken(), 1003, "加载错误: 触及最大展示上限！");
            return "加载错误: 请求过于频繁，请稍后再试！";
        }
        if (AdLimiter.isRequestTooFrequent(requestConfig.getAdToken(),
                requestConfig.getPlacementId(),
                requestConfig.getResponseSlot() * 1000L)) {
            new AdErrorReporter(requestConfig)
                    .reportError(requestConfig.getAdToken(), 10031, "加载错误: 请求过于频繁，请稍后再试！");
            return "加载错误: 请求过于频繁，请稍后再试！";
        }
        if (AdLimiter.isExposureTooFrequent(requestConfig.getAdToken(),
                requestConfig.getPlacementId(),
                requestConfig.getSplashShowLimit() * 1000L)) {
            new AdErrorReporter(requestConfig)
                    .reportError(requestConfig.getAdToken(), 10032, "加载错误: 展示过于频繁！");
            return "加载错误: 请求过于频繁，请稍后再试！";
        }
        if (AdLimiter.isCoolingDown(requestConfig.getAdToken(),
                requestConfig.getPlacementId(),
                requestConfig.getExposureSlot() * 1000L)) {
            new AdErrorReporter(requestConfig)
                    .reportError(requestConfig.getAdToken(), 10033, "加载错误: 请求过于频繁，请稍后再试！");
            return "加载错误: 请求过于频繁，请稍后再试！";
        }
        // Only a config that passed every check is reported with event type 0 and passed to
        // recordRequest, so rejected attempts are never recorded here.
        new AdErrorReporter(requestConfig).reportJson("", AdErrorReporter.EVENT_TYPE_0);
        AdLimiter.recordRequest(requestConfig.getAdToken(), requestConfig.getPlacementId());
        return "";
    }

    /**
     * 上报指定状态码并重置上报记录
     */
    public static void markStatus(AdRequestConfig requestConfig, int status) {
        if (requestConfig == null) return;
        // Reports the status with 0 and an empty string as the other arguments, then resets
        // AdLimiter's status for this token and placement.
        new AdErrorReporter(requestConfig)
                .reportNumber(status, 0, "");
        AdLimiter.resetStatus(requestConfig.getAdToken(), requestConfig.getPlacementId());
    }

    /**
     * 上报错误并按错误码决定是否记录失败旗标
     */
    public static void markFailed(AdRequestConfig requestConfig, int errorCode, String message) {
        if (requestConfig == null) return;
        new AdErrorReporter(requestConfig)
                .reportError(requestConfig.getAdToken(), errorCode, message);
        // The error is always reported, but recordFailure runs only for codes outside the
        // isTerminalError list; 1003 from the limiter is reported but not recorded.
        if (isTerminalError(errorCode)) return;
        AdLimiter.recordFailure(requestConfig.getAdToken(), requestConfig.getPlacementId());
    }

    /** 返回 true 的错误码不记录失败 */
    public static boolean isTerminalError(int errorCode) {
        // Exact-match list; any code not named here, including 0, makes markFailed record a
        // failure.
        return errorCode == 1001 ||
                errorCode == 10011 ||
                errorCode == 10012 ||
                errorCode == 10013 ||
                errorCode == 10014 ||
                errorCode == 1002 ||
                errorCode == 1003 ||
                errorCode == 1004 ||
                errorCode == 10041 ||
                errorCode == 1005 ||
                errorCode == 10061 ||
                errorCode == 10062 ||
                errorCode == 10063 ||
                errorCode == 10064 ||
                errorCode == 10065 ||
                errorCode == 10066 ||
                errorCode == 10067 ||
                errorCode == 10068 ||
                errorCode == 10069 ||
                errorCode == 10060 ||
                errorCode == 1007 ||
                errorCode == 10071 ||
                errorCode == 10072 ||
                errorCode == 5001;
    }

    /** 广告加载回调转换包装：将外部 LoadCallback 转发为 OnLoadListener，并统一上报失败旗标。 */
    public static class LoadListenerWrapper<O> implements OnLoadListener<O> {

        /**
         * Changed on success through setEcpmMultiplier, so the same config object carries the bid
         * price afterwards.
         */
        public final AdRequestConfig request;

        /**
         * Cleared after the first delivery, so the caller receives at most one of onFailed or
         * onSuccess.
         */
        public LoadCallback<AdRequestConfig, O> callback;

        public LoadListenerWrapper(
                @NonNull AdRequestConfig request,
                LoadCallback<AdRequestConfig, O> callback
        ) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onLoadFailed(int errorCode, String reason) {
            AdLogger.logTrace("平台" + request.getAdType() + "加载失败==> code: " + errorCode + ", message: " + reason);
            // Reporting and failure recording run on every failure, even after the callback has
            // already been used.
            markFailed(request, errorCode, reason);

            LoadCallback<AdRequestConfig, O> cb = callback;
            if (cb != null) {
                cb.onFailed(errorCode, reason);
                callback = null;
            }
            // A timeout records a delay equal to the configured request timeout, or 5000 ms when
            // none is set.
            if (errorCode == AdFactory.CODE_TIMEOUT) {
                int reqTimeout = request.getRequestTimeout();
                if (reqTimeout <= 0) {
                    reqTimeout = 5000;
                }
                AdLimiter.recordDelay(request.getAdToken(), request.getPlacementId(), reqTimeout);
            }
        }

        @Override
        public void onLoaded(@NonNull O result) {
            AdLogger.logTrace("平台" + request.getAdType() + "加载返回==> " + result);
            // Status 1 is reported and AdLimiter's status reset before the price check, so a
            // result rejected below for a low ECPM has already gone through this step.
            markStatus(request, 1);

            if (result instanceof IBidding) {
                int ecpm = ((IBidding) result).getECPM();
                // Only a positive bid price replaces the multiplier; 0 or a negative price keeps
                // the configured value.
                if (ecpm > 0) {
                    request.setEcpmMultiplier(ecpm);
                }
            }
            if (callback != null) {
                // Results priced below the minimum exposure ECPM become failure 10014; a
                // multiplier of 80 against a minimum of 100 fails. onLoadFailed clears callback
                // itself, and 10014 is in the terminal list, so no failure is recorded.
                if (request.getEcpmMultiplier() < request.getMinExposureEcpm()) {
                    onLoadFailed(10014, "无广告返回，请稍后再试！");
                } else {
                    callback.onSuccess(request, result);
                }
                callback = null;
            }
            long lastLoadTime = AdLimiter.getLastLoadTime(request.getAdToken(), request.getPlacementId());
            if (lastLoadTime > 0L) {
                // Records the milliseconds since the last load, so a last load 1200 ms ago records
                // 1200; a last load time of 0 records nothing.
                AdLimiter.recordDelay(request.getAdToken(),
                        request.getPlacementId(),
                        (int) (System.currentTimeMillis() - lastLoadTime));
            }
        }
    }
}
