/*
 * Resolves an ad position into a list of AdRequestConfig entries for the caller. load refreshes
 * the global config, refuses blocked positions, may answer from the cached strategy, and then
 * posts the strategy request. The answer comes back on the main thread through onSuccess or
 * onError, which lead to parseResponse or notifyFailure. Settings from the "sy" block update this
 * loader's fields and per-position cache keys, and a good network response is written back to the
 * cache with an expiry. The callback is the only link to the caller; once it is cleared, results
 * only update fields and cache.
 */
package com.syvaren.sdk;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the ad strategy for a position and turns it into AdRequestConfig entries. It first tries
 * the cached strategy, then requests the server.
 */
public class StrategyLoader extends TypeTokenCallback<String> {

    /**
     * Prefix of the key that holds a position's raw strategy JSON. The same key plus "_cacheTime"
     * holds its expiry in epoch milliseconds.
     */
    public static final String CACHE_PREFIX = "CACHE_";

    /**
     * Passed to TrackingRequest and stamped onto every parsed config through setAdTemplate.
     */
    public String appId;

    /**
     * Used as part of the cache key, as the block-list probe, as the error-report id and as the
     * adToken of every parsed config.
     */
    public String posId;

    /**
     * Replaced by a new list on each parse that finds a non-empty "pt" array. An empty or missing
     * "pt" leaves the previous list in place.
     */
    public List<AdRequestConfig> adList = new ArrayList<>();

    /**
     * These settings are assigned only inside the "sy" block, so a response without "sy" keeps the
     * values from an earlier parse.
     */
    public int minRequestSpace = 0;

    public int timeout = 0;

    public int maxCacheTime = 0;

    public boolean preloadEnabled = true;

    public int fillRate = 0;

    /**
     * Set to null after a cache hit, so later results update state without notifying anyone.
     */
    public OnLoadListener<List<AdRequestConfig>> callback;

    public StrategyLoader(String token, String positionId, OnLoadListener<List<AdRequestConfig>> callback) {
        this.appId = token;
        this.posId = positionId;
        this.callback = callback;
    }

    public void load() {
        try {
            // Config loading failures are ignored so the strategy request still runs.
            new ConfigLoader().load();
        } catch (Exception ignore) {
        }
        // A position found in the block list fails with 10013 and sends no request.
        if (containsNoAd(posId)) {
            new AdErrorReporter().reportError(posId, 10013, "无广告返回，请稍后再试！");
            notifyFailure(10013, "无广告返回，请稍后再试！");
            return;
        }
        try {
            final String cacheKey = CACHE_PREFIX + posId;
            String cache = AppCache.getInstance().getString(cacheKey);
            long cacheTime = AppCache.getInstance().getLong(cacheKey + "_cacheTime", 0);
            // cacheTime is an absolute expiry time. A value of 0 means none was stored, and the
            // cached string is then used as is. Once expired, only the strategy string is removed,
            // and the "" assignment forces the network path.
            if (cacheTime > 0 && cacheTime < System.currentTimeMillis()) {
                AppCache.getInstance().remove(cacheKey)
                        .apply();
                cache = "";
            }
            if (!TextUtils.isEmpty(cache)) {
                JSONObject obj = new JSONObject(cache);
                // The flag stops parseResponse from writing the cache back while reading from it.
                // The finally block resets it even if parsing throws.
                parsingCache = true;
                try {
                    parseResponse(obj);
                } finally {
                    parsingCache = false;
                }
                // After a cache hit the callback is cleared, so a following network response only
                // refreshes the cache and does not notify again. If "oc" is 1, the network request
                // is skipped entirely.
                callback = null;
                if (obj.optInt("oc", 0) == 1) {
                    return;
                }
            }
        } catch (Throwable ignore) {
        }
        // Any error while reading or parsing the cache is swallowed, and the request below still
        // runs.
        TrackingRequest r = new TrackingRequest(posId, appId);
        // requestUrl and requestData are kept in fields so onSuccess can log them together with
        // the response.
        requestUrl = r.buildPayload();
        requestData = r.getIdentifier();
        // execute returns at once; the answer arrives later on the main thread through onSuccess
        // or onError.
        ThreadPools.post(requestUrl).body(new HeaderParam(requestData)).execute(this);
    }

    @Override
    public void onSuccess(HttpResponse<String, String> response) {
        try {
            if (response.isSuccessful()) {
                String body = response.getBody();
                // A successful response with an empty body counts as server error 5001.
                if (TextUtils.isEmpty(body)) {
                    notifyFailure(5001, "服务端错误: 无响应数据");
                    new AdErrorReporter().reportError(posId, 5001, "服务端错误: 无响应数据");
                } else {
                    AdLogger.logWithTag("strategy.do", this.requestUrl + "\n" + requestData, body);
                    JSONObject obj = new JSONObject(body);
                    // "ec" defaults to "0", so a body without it is treated as success.
                    String code = obj.optString("ec", "0");
                    String msg = obj.optString("msg", "");
                    if ("0".equals(code)) {
                        parseResponse(obj);
                    } else {
                        notifyFailure(5001, "服务端错误: " + msg + "[" + code + "]");
                        // Integer.parseInt throws if "ec" is not numeric; the catch below then
                        // reports it through onError.
                        new AdErrorReporter().reportError(posId, Integer.parseInt(code), msg);
                    }
                }
            } else {
                int errCode = response.getCode();
                // HTTP codes are shifted into the 5000 range, for example 404 becomes 5404. Codes
                // that are already 5000 or more are left as they are.
                if (errCode < 5000) {
                    errCode += 5000;
                }
                String errMsg = response.getMessage();
                notifyFailure(errCode, response.getMessage());
                new AdErrorReporter().reportError(posId, errCode, errMsg);
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        // The full stack trace becomes both the callback message and the reported message, under
        // code 500.
        String msg = Log.getStackTraceString(e);
        notifyFailure(500, msg);
        new AdErrorReporter().reportError(posId, 500, msg);
    }

    private void parseResponse(JSONObject obj) {
        // Every config in this response shares one request id. When "n" is absent, a random UUID
        // is used.
        String requestId = obj.optString("n", UUID.randomUUID().toString());
        // Without "sy", renderTypeGlobal and adListVer stay 0 and "", so every config still
        // receives a value.
        int renderTypeGlobal = 0;
        String adListVer = "";
        JSONObject sy = obj.optJSONObject("sy");
        if (sy != null) {
            adListVer = sy.optString("am", "");
            renderTypeGlobal = sy.optInt("rmg", 0);
            minRequestSpace = sy.optInt("mrs", 0);
            timeout = sy.optInt("to", 0);
            maxCacheTime = sy.optInt("mct", 0);
            // "pp" defaults to 1, so a missing key leaves preloading on; any other number turns it
            // off.
            preloadEnabled = sy.optInt("pp", 1) == 1;
            String cp = sy.optString("cp", "");
            int wp = sy.optInt("wp", 0);
            int tl = sy.optInt("tl", 0);
            // Stores per-position settings for other components to read, keyed as posId_cp,
            // posId_wp and posId_tl.
            AppCache.getInstance().putString(posId + "_cp", cp)
                    .putInt(posId + "_wp", wp)
                    .putInt(posId + "_tl", tl);
        }
        JSONArray pt = obj.optJSONArray("pt");
        // A non-empty "pt" reports success even when every entry is filtered out, which hands the
        // callback an empty list. Only an empty or missing "pt" fails with 10013.
        if (pt != null && pt.length() > 0) {
            adList = new ArrayList<>();
            for (int i = 0; i < pt.length(); i++) {
                JSONObject item = pt.optJSONObject(i);
                // Array elements that are not JSON objects are skipped without failing the parse.
                if (item == null) {
                    continue;
                }
                // Every config from one response gets the same request id, version and render
                // type, plus this loader's appId and posId.
                AdRequestConfig req = new AdRequestConfig(item);
                req.setRequestId(requestId);
                req.setAdTemplate(appId);
                req.setAdToken(posId);
                req.setTimeStamp(adListVer);
                req.setRenderType(renderTypeGlobal);
                // Only a positive "mct" overrides the entry's own value, and it is multiplied by
                // 60 first. Example: mct 5 is stored as 300.
                if (maxCacheTime > 0) {
                    req.setConnectTimeout(maxCacheTime *  60);
                }
                // When no minimum request spacing is set, request timeouts under 1000 are forced
                // to 0.
                if (minRequestSpace == 0 && req.getRequestTimeout() < 1000) {
                    req.setRequestTimeout(0);
                }
                // Mode 2 accepts only the listed ad types; mode 1 accepts all; any other mode is
                // dropped.
                if (req.getAdMode() == 2) {
                    switch (req.getAdType()) {
                        case 1:
                        case 2:
                        case 3:
                        case 12:
                        case 21:
                        case 22:
                        case 81:
                        case 82:
                        case 83:
                        case 84:
                            adList.add(req);
                            break;
                    }
                } else if (req.getAdMode() == 1) {
                    adList.add(req);
                }
            }
            // The callback receives the adList instance built by this parse; each parse starts a
            // new list.
            notifySuccess(adList);
            int ct = obj.optInt("ct", 0);
            // The cache lifetime "ct" is in minutes and defaults to 60. Example: ct 60 gives
            // 60*60*1000 = 3600000 ms.
            if (ct <= 0) {
                ct = 60;
            }
            int expire = ct * 60 * 1000;
            // The new "n" is written after the configs were stamped, so the current caller keeps
            // the original id.
            if (callback != null) {
                try {
                    // When a caller is still waiting, the cached copy gets a fresh "n", so a later
                    // cache hit produces a different request id.
                    obj.put("n", UUID.randomUUID().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Only network results are written back. The strategy string and the separate
            // _cacheTime key get the same expiry, which load checks on its next call.
            if (!parsingCache) {
                AppCache.getInstance().putStringWithExpiry(CACHE_PREFIX + posId, obj.toString(), expire);
                AppCache.getInstance()
                        .putLong(CACHE_PREFIX + posId + "_cacheTime", System.currentTimeMillis() + expire);
            }
            double fp = obj.optDouble("fp", 0);
            // Converts the fill fraction to a percentage, for example 0.35 becomes 35, truncated.
            fillRate = (int) (fp * 100);
        } else {
            notifyFailure(10013, "无广告返回，请稍后再试！");
        }
    }

    private boolean containsNoAd(String placementId) {
        try {
            String s = ConfigLoader.getBlockId();
            if (!TextUtils.isEmpty(s)) {
                // This is a substring match on the block list string, so any id that contains
                // posId matches.
                return s.contains(placementId);
            }
        } catch (Exception ignored) {
        }
        // Any exception while reading the block list, including a null placementId passed to
        // contains, counts as not blocked.
        return false;
    }

    public String requestUrl;
    public String requestData;

    /**
     * True only while load is parsing the cached strategy.
     */
    private boolean parsingCache;

    private void notifySuccess(List<AdRequestConfig> list) {
        if (callback != null) {
            callback.onLoaded(list);
        }
    }

    /**
     * Does nothing when callback is null. The error reports sent next to these calls still go out
     * in that case.
     */
    private void notifyFailure(int errCode, String errMsg) {
        if (callback != null) {
            callback.onLoadFailed(errCode, errMsg);
        }
    }

    /**
     * A percentage; 0 until a parse with a non-empty "pt" sets it.
     */
    public int getFillRate() {
        return fillRate;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMinRequestSpace() {
        return minRequestSpace;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }
}
