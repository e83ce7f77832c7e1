/*
 * Entry point for analytics calls. Helpers such as trackPageStart build a param map with
 * newBuilder().with(...).getParams() and call dispatch, which goes through the StatsDispatcher
 * singleton to its current EventSink. The default EventSinkAdapter then calls back into
 * reportEvent, which hands the event to MobclickAgent. onEvent calls MobclickAgent directly
 * instead, and every SDK call here passes the application context of the given Context.
 */
package app.stats.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.stats.dispatch.StatsDispatcher;

/**
 * 埋点事件跟踪
 */
public class EventTracker {

    public HashMap<String, Object> params = new HashMap<>();

    /**
     * Fixed-size list from Arrays.asList, so add and remove throw UnsupportedOperationException.
     * Entries are literal copies of EventNames values, not references to them.
     */
    public static List<String> exposureEvents = Arrays.asList("pg_search_slyd","search_slyd","pg_club_slyd",
            "releaseTopic_slyd","commentTopic_slyd","pg_BBS_slyd","writePost_slyd","commentPost_slyd",
            "reportPost_slyd","creditPost_slyd","itemDown_slyd","itemListen_slyd","pg_welfare_slyd",
            "clk_welfareButton_slyd","welfare_slyd","pg_personalCenter_slyd","clk_pcButton_slyd",
            "invitFriend_slyd","withdrawDeposit_slyd","readPreference_slyd","feedback_slyd");

    public static boolean enabled = false;

    /**
     * Sends null params, which under the default sink makes reportEvent use the name-only
     * MobclickAgent.onEvent.
     */
    public static void trackEvent(Context context, String eventID) {
        dispatch(context, eventID, null);
    }

    public static void dispatch(Context context, String eventName, Map<String, Object> params) {
        StatsDispatcher.getInstance().track(context, eventName, params);
    }

    public static void reportEvent(Context context, String eventName, Map<String, Object> params) {
        // Only null selects the name-only call; an empty map still goes to onEventObject.
        if (params == null) {
            MobclickAgent.onEvent(context.getApplicationContext(), eventName);
        } else {
            MobclickAgent.onEventObject(context.getApplicationContext(), eventName, params);
        }
    }

    /**
     * A label event: the label string goes to the SDK as it is (callers pass a JSON text of their
     * params or a plain name).
     */
    public static void onEvent(Context context, String eventName, String label) {
        // Bypasses StatsDispatcher, so a sink installed with escalation never receives label
        // events.
        MobclickAgent.onEvent(context.getApplicationContext(), eventName, label);
    }

    /**
     * The params builder callers chain with put(...).build() before dispatch; a new map each time.
     */
    public static ParamBuilder newParams() {
        return ParamBuilder.create();
    }

    public static EventTracker newBuilder() {
        return new EventTracker();
    }

    public EventTracker with(String key, Object value) {
        // The field is public and can be set to null from outside, so it is re-created here before
        // the put. A repeated key replaces its earlier value.
        if( params == null ){

            params = new HashMap<>();
        }

        params.put(key, value);
        return this;
    }

    /**
     * Returns the builder's own map, not a copy, so later with calls change the returned map too.
     */
    public HashMap<String, Object> getParams() {
        return params;
    }

    /*************************************** 常用方法封装 ****************************************/

    /**
     * 页面开始埋点
     *
     * @param context
     * @param pageName
     */
    public static void trackPageStart(Context context, String pageName) {
        EventTracker.dispatch(context, EventNames.EventName.PAGE_START, EventTracker.newBuilder().with(AnalyticsKeys.ParamKeys.PAGE_NAME, pageName).getParams());
    }

    /**
     * 页面结束埋点
     *
     * @param context
     * @param pageName
     * @param duration
     */
    public static void trackPageEnd(Context context, String pageName, long duration) {
        // duration is boxed to Long under the TIME key, and its unit is whatever the caller
        // passes.
        EventTracker.dispatch(context, EventNames.EventName.PAGE_END, EventTracker.newBuilder().with(AnalyticsKeys.ParamKeys.PAGE_NAME, pageName).with(AnalyticsKeys.ParamKeys.TIME, duration).getParams());
    }

    /**
     * 点击事件
     *
     * @param context 上下文
     * @param pageName 页面名称
     * @param moduleType 页面模块名称
     */
    public static void trackClick(Context context, String pageName, String moduleType) {
        dispatch(context, EventNames.EventName.CLK_VIEW,
                newBuilder().with(AnalyticsKeys.ParamKeys.PAGE_NAME, pageName)
                        .with(AnalyticsKeys.ParamKeys.MODULE_TYPE, moduleType).getParams());
    }
}
