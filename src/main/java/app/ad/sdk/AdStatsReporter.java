/*
 * Builds one analytics event for an ad. The optional setters put material fields into a map, and
 * report adds the event type and the placement's identifiers before handing the map to
 * EventTracker. Setters return this so calls chain, and report can be called again on the same
 * instance with another type.
 */
package app.ad.sdk;

import android.content.Context;

import com.zenvalor.module.pexin.bean.AD;

import java.util.HashMap;
import java.util.Map;

import app.refresh.util.AppContext;
import app.stats.event.EventTracker;

/**
 * Reports one event of an ad placement ("ad_stats", with the event type: 1 requested, 3 loaded,
 * 5 closed, 6 exposed, 7 clicked, 9 download started, 10 downloaded, 13 video completed, 14 failed)
 * through the app's event tracker, with the placement and the material shown.
 */
public class AdStatsReporter {

    public final AD ad;
    private Context context;
    /**
     * Shared by every report from this instance: fields set once stay in later reports, and each
     * report overwrites the type and placement keys.
     */
    private final Map<String, Object> params = new HashMap<>();

    public AdStatsReporter(AD ad) {
        this.ad = ad;
    }

    public AdStatsReporter setContext(Context context) {
        this.context = context;
        return this;
    }

    public AdStatsReporter setTitle(String title) {
        params.put("title", title);
        return this;
    }

    public AdStatsReporter setDescription(String description) {
        params.put("desc", description);
        return this;
    }

    public AdStatsReporter setMaterialUrl(String materialUrl) {
        params.put("materialUrl", materialUrl);
        return this;
    }

    public AdStatsReporter setActionText(String actionText) {
        params.put("actionText", actionText);
        return this;
    }

    /**
     * Stored as a long.
     */
    public AdStatsReporter setDuration(long duration) {
        params.put("duration", duration);
        return this;
    }

    public void report(String type) {
        // Falls back to the app-wide context when setContext was not called.
        Context target = context != null ? context : AppContext.getInstance().getContext();
        // With no ad or no context nothing is sent, and the map does not receive the type or
        // placement keys.
        if (ad == null || target == null) {
            return;
        }
        params.put("type", type);
        params.put("adCode", ad.adCode);
        params.put("slotCode", ad.slotCode);
        params.put("platformType", ad.platformType);
        params.put("strategyId", ad.strategyId);
        params.put("adName", ad.adName);
        EventTracker.dispatch(target, "ad_stats", params);
    }
}
