/*
 * Sends analytics events, errors and crash reports to a report endpoint. Most methods store the
 * session id, crash info, event type and params on the shared ReportClient, then report reads the
 * URL and a header value from it and sends the request through ThreadPools. Values set this way
 * stay on the client for later reports. sendEvent builds a fresh EventRequest on each call instead
 * and leaves the shared client unchanged. An empty URL aborts any report with only a trace log.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdErrorReporter {

    /**
     * Holds state across calls; for example, a session id set by reportError is still present for
     * a later reportNumber.
     */
    public final ReportClient client;

    public AdErrorReporter() {
        this(null);
    }

    public AdErrorReporter(AdRequestConfig config) {
        client = new ReportClient(config);
    }

    public static final String EVENT_TYPE_0  = "0";
    public static final String EVENT_TYPE_1  = "1";
    public static final String EVENT_TYPE_2  = "2";
    public static final String EVENT_TYPE_3  = "3";
    public static final String EVENT_TYPE_4  = "4";
    public static final String EVENT_TYPE_5  = "5";
    public static final String EVENT_TYPE_25 = "25";
    public static final String EVENT_TYPE_7  = "7";
    public static final String EVENT_TYPE_9  = "9";
    public static final String EVENT_TYPE_10 = "10";
    public static final String EVENT_TYPE_11 = "11";
    public static final String EVENT_TYPE_12 = "12";
    public static final String EVENT_TYPE_17 = "17";
    public static final String EVENT_TYPE_18 = "18";
    public static final String EVENT_TYPE_19 = "19";
    public static final String EVENT_TYPE_20 = "20";
    public static final String CRASH_TYPE    = "crash"; //崩溃处理

    public void reportCrash(String crashInfo) {
        // The crash text is stored on the shared client, and the empty json makes reportJson send
        // null params.
        client.setCrashInfo(crashInfo);
        reportJson("", CRASH_TYPE);
    }

    public void sendEvent(String sessionId, String eventType) {

        // This local shadows the client field. buildPayload yields the request URL kept in posId,
        // and getIdentifier yields the value put into the HeaderParam.
        EventRequest client = new EventRequest(sessionId, eventType);
        String posId = client.buildPayload();
        // When no URL can be built, the event is only traced and never sent.
        if (TextUtils.isEmpty(posId)) {
            AdLogger.logTrace("上报==> Url：" + posId + "，事件：" + eventType);
            return;
        }
        String logId = client.getIdentifier();
        AdLogger.warn("上报==> 事件：" + eventType + "\nurl: " + posId + "\nparams: " + logId);


        ThreadPools.newRequest(posId)
                .setHeaders(new HeaderParam(logId))
                .execute(new EventReportCallback(this));
    }

    public void reportSessionEnd(String sessionId) {
        client.setSessionId(sessionId);
        // The session id stays on the shared client after this event.
        reportJson("", EVENT_TYPE_12);
    }

    /**
     * @param num       数量
     * @param ecd       错误码
     * @param err       错误信息
     **/
    public void reportNumber(int num, int ecd, String err) {
        JSONObject params = new JSONObject();
        try {
            // A num of 0 marks a failed request. reportNumber(3, 500, "x") sends only num 3, while
            // reportNumber(0, 500, "x") sends num 0 with ecd 500 and err "x".
            params.put("num", num);
            // 当请求失败时。限制为 ecd、err 位
            if (num == 0) {
                params.put("ecd", ecd);
                params.put("err", err);
            }
        } catch (JSONException ignore) {
            // ignore
        }
        report(params, EVENT_TYPE_1);
    }

    /**
     * @param ecd       错误码
     * @param err       错误信息
     **/
    public void reportError(String sessionId, int ecd, String err) {
        // The session id stays set on the shared client for every later report.
        client.setSessionId(sessionId);
        JSONObject params = new JSONObject();
        try {
            params.put("ecd", ecd);
            params.put("err", err);
        } catch (JSONException ignore) {
            // ignore
        }
        report(params, EVENT_TYPE_7);
    }

    /**
     * @param json      参数
     * @param eventType 事件编号
     **/
    public void report(JSONObject json, String eventType) {
        // Event type and params are stored on the shared client before the URL and header value
        // are read from it.
        client.setEventType(eventType);
        client.setParams(json);
        String posId = client.getUrl();
        if (TextUtils.isEmpty(posId)) {
            AdLogger.logTrace("上报==> Url：" + posId + "，事件：" + eventType);
            return;
        }
        // The client's params string travels in the request header, not the URL.
        String logId = client.getParams();

        ThreadPools.newRequest(posId)
                .setHeaders(new HeaderParam(logId))
                .execute(new JsonReportCallback(this));
    }

    public void reportJson(String json, String eventType) {
        JSONObject merge = null;
        // An empty or malformed string leaves merge null, so the event goes out without params and
        // the parse error is not logged.
        if (!TextUtils.isEmpty(json)) {
            try {
                merge = new JSONObject(json);
            } catch (JSONException e) {
                // ignore
            }
        }
        report(merge, eventType);
    }


}
