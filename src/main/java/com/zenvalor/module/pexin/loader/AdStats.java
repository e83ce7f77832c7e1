/*
 * Sends one ad_request event through EventTracker each time an ad placement is requested. The
 * placement code is its only parameter.
 */
package com.zenvalor.module.pexin.loader;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.stats.event.EventTracker;

/** Counts the app's ad requests: one "ad_request" event per placement code asked for. */
public final class AdStats {

    public static final class Reporter {
        public static void reportAdRequest(Context context, String adCode) {
            // A null context drops the event without any report.
            if (context == null) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            // The code is stored exactly as given, and HashMap also accepts null.
            params.put("adCode", adCode);
            EventTracker.dispatch(context, "ad_request", params);
        }
    }
}
