/*
 * Collects the fields of one report through setters and serializes them only when getParams is
 * called. The address is a single static value shared by every instance, so changing it affects
 * every report read afterwards.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one event report for a placement: the report address and the JSON parameters
 * (placement ids, event type, session, material type, extra params). The address is a setting
 * ({@link #setReportUrl}); while it is empty AdErrorReporter sends nothing.
 */
public class ReportClient {

    /**
     * Volatile so a change made on one thread is seen on other threads. It is never null, because
     * setReportUrl turns null into "".
     */
    public static volatile String reportUrl = "";

    public final AdRequestConfig config;
    public String eventType = "";
    public String sessionId = "";
    public String crashInfo = "";
    public int materialType;
    public JSONObject params;

    public ReportClient(AdRequestConfig config) {
        this.config = config;
    }

    public static void setReportUrl(String url) {
        reportUrl = url == null ? "" : url;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCrashInfo(String crashInfo) {
        this.crashInfo = crashInfo;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public String getUrl() {
        return reportUrl;
    }

    /**
     * Builds a new JSON string from the current field values on every call. An empty session or
     * crash string, a zero material type, a null params object and a null config each leave their
     * keys out. Example: only eventType "e" set and no config gives {"t":"e"}.
     */
    public String getParams() {
        JSONObject o = new JSONObject();
        try {
            o.put("t", eventType);
            if (config != null) {
                o.put("p", config.getAdToken());
                o.put("sp", config.getPlacementId());
                o.put("pt", config.getAdType());
                o.put("n", config.getRequestId());
            }
            if (!TextUtils.isEmpty(sessionId)) o.put("s", sessionId);
            if (!TextUtils.isEmpty(crashInfo)) o.put("crash", crashInfo);
            if (materialType != 0) o.put("mt", materialType);
            if (params != null) o.put("ext", params);
        } catch (JSONException ignored) {
        }
        // Keys added before a JSONException are still returned.
        return o.toString();
    }
}
