/*
 * Starts the aggregated load for one SDK position. load checks posId, then StrategyLoader fetches
 * the entries and calls onLoaded or onLoadFailed on this object. onLoaded here only stamps shared
 * data onto the entries. The load mode and the floor read values kept in AppCache under keys
 * prefixed with posId, and the timeout asks the StrategyLoader, so these reflect a fetched
 * strategy only after load has run.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

/**
 * Aggregated load of one SDK position: fetches the position's strategy (the list of network
 * entries, cached or from the server) through StrategyLoader, then the subclass schedules the
 * entries serially (waterfall) or mixed (parallel with bidding).
 * kind: "1" splash, "2" native, "3" reward, "5" banner, "6" interstitial.
 */
public class BaseLoader<T> implements OnLoadListener<List<AdRequestConfig>> {

    public final JSONObject params;
    public final String kind;
    public final String posId;
    public OnLoadListener<T> listener;
    public StrategyLoader strategy;

    public BaseLoader(JSONObject params, OnLoadListener<T> listener, String kind) {
        // A null params becomes an empty object, so the lookups below never work on null.
        this.params = params == null ? new JSONObject() : params;
        this.listener = listener;
        this.kind = kind;
        // A missing posId gives "", which load rejects.
        this.posId = this.params.optString("posId", "");
    }

    public void load() {
        if (TextUtils.isEmpty(posId)) {
            // The 1001 failure goes through onLoadFailed, so the listener is told once and no
            // strategy request is made.
            onLoadFailed(1001, "加载错误: 广告位为空");
            return;
        }
        strategy = new StrategyLoader(kind, posId, this);
        strategy.load();
    }

    /** Gives every entry the caller's options as fallback and a session of its own. */
    @Override
    public void onLoaded(@NonNull List<AdRequestConfig> result) {
        // A fresh id is made for each strategy result and shared by all of its entries, which ties
        // them to the same load attempt.
        String sessionId = UUID.randomUUID().toString();
        for (AdRequestConfig config : result) {
            config.setFallbackConfig(params);
            config.setSessionId(sessionId);
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String errorMessage) {
        OnLoadListener<T> l = listener;
        // The listener is taken out before the call, so a later failure or a duplicate callback is
        // ignored.
        listener = null;
        if (l != null) l.onLoadFailed(errorCode, errorMessage);
    }

    /** 0: waterfall, one entry after another; else mixed (parallel, then ranked). Set by the strategy ("wp"). */
    public int getLoadMode() {
        // The key holds only posId, so every load of the same position reads the latest stored
        // value.
        return AppCache.getInstance().getInt(posId + "_wp");
    }

    /** Time limit of a mixed round in ms: the strategy's "to", else the caller's reqTimeout. */
    public long getTimeout() {
        int timeout = strategy != null ? strategy.getTimeout() : 0;
        // Strategy "to" of 0 with reqTimeout 5000 gives 5000. Both missing, or no strategy yet,
        // gives 0.
        return timeout > 0 ? timeout : params.optInt("reqTimeout", 0);
    }

    /** Floor price for the bid selector: the strategy's "cp" when numeric, else none. */
    public int getFloor() {
        try {
            // A missing or non-numeric "cp", such as "1.5", throws in parseInt and gives 0.
            return Integer.parseInt(AppCache.getInstance().getString(posId + "_cp"));
        } catch (Exception e) {
            return 0;
        }
    }
}
