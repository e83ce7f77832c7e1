/*
 * Builds diagnostic events for ad loading and sends them through one shared analytics library
 * instance. trackAdEvent and trackEvent build a custom action that holds the event's own fields
 * plus common package, network, session and business params, then hand it to track2. track2 checks
 * the enabled flag and its inputs on the caller's thread, then queues the tracking on a shared
 * executor, where the id type is resolved. The analytics instance is created once, when the class
 * is first loaded.
 */
package diagnosis.tracker;

import app.api.ApiLogger;
import app.support.DeviceIdPolicy;
import app.support2.ExecutorHolder;
import app.support.WaterfallLoader;

import app.utils.NetworkUtils;

import feed.ui.NamedTask;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.xiaomi.analytics.Action;
import com.xiaomi.analytics.Actions;
import com.xiaomi.analytics.Analytics;
import com.xiaomi.analytics.LogEvent;

public final class EventTracker {

  public static final String TAG = "DiagnosisTracker";
  /**
   * Created in the static block from WaterfallLoader's context, so that context must be available
   * before any member of this class is first used.
   */
  public static Analytics analytics;
  /**
   * Read only when track2 is called, so a task that is already queued still sends its event after
   * this is set to false.
   */
  public static boolean enabled = true;

  static {
    analytics = Analytics.getInstance(WaterfallLoader.getContext());
    // The debug flag is read only once, here. Later changes to WaterfallLoader.isDebug() are not
    // applied.
    analytics.setDebugOn(WaterfallLoader.isDebug());
  }

  public static LogEvent.IdType getIdType() {
    return resolveIdType();
  }

  /**
   * Chooses GUID ids when DeviceIdPolicy allows them and the library default otherwise; track2
   * calls this inside the queued task, so the policy in force at send time applies.
   */
  public static LogEvent.IdType resolveIdType() {
    if (!DeviceIdPolicy.isGuidEnabled()) {
      return LogEvent.IdType.TYPE_DEFAULT;
    } else {
      return LogEvent.IdType.TYPE_GUID;
    }
  }

  public static void addCommonParams(Context context, Action action) {
    action.addParam(TrackKeys.TrackNames.PACKAGE_NAME_KEY, context.getPackageName())
        .addParam(TrackKeys.TrackNames.VERSION, "5.1.9")
        .addParam(TrackKeys.TrackNames.NETWORK_KEY, NetworkUtils.getNetworkType(context))
        .addParam(TrackKeys.TrackNames.TRACE_ID, WaterfallLoader.getSessionId())
        .addParam(TrackKeys.TrackNames.BIZ, TrackKeys.TrackNames.MIMO);
  }

  public static Action buildCustomAction(String upId, String url, long startTime,
      Context context, String action, String result,
      String adId, String errorMsg) {
    // Latency is measured here, before the event is queued, so executor delay is not counted; for
    // example, startTime 1000 and a current time of 1250 give 250 ms.
    final long costTime = System.currentTimeMillis() - startTime;
    Action customAction = Actions.newCustomAction()
        .addParam(TrackKeys.TrackNames.EVENT_KEY, action)
        .addParam(TrackKeys.TrackNames.UP_ID, upId)
        .addParam(TrackKeys.TrackNames.URL, url)
        .addParam(TrackKeys.TrackNames.LATENCY, costTime)
        .addParam(TrackKeys.TrackNames.RESULT, result)
        .addParam(TrackKeys.TrackNames.AD_ID, adId)
        .addParam(TrackKeys.TrackNames.MESSAGE, errorMsg);
    addCommonParams(context, customAction);
    return customAction;
  }

  public static void trackAdEvent(final String upId, final BaseAdInfo adInfo, final String action, final String result,
                                  final long startTime, final String errorMsg) {
    Context context = WaterfallLoader.getContext();
    // adInfo must be non-null; its numeric id is turned into a string for the AD_ID param.
    Action customAction = buildCustomAction(upId, adInfo.getFirstAssetUrl(), startTime,
        context, action, result, String.valueOf(adInfo.getId()), errorMsg);
    track2(TrackKeys.TrackNames.LOG_TOPIC, customAction);
  }

  public static void trackEvent(final String upId, final String action, final String result, final long startTime,
      final String errorMsg) {
    // Events not tied to an ad send empty strings for URL and AD_ID rather than leaving those
    // params out.
    Action customAction = buildCustomAction(upId, "", startTime, WaterfallLoader.getContext(),
        action, result, "", errorMsg);
    track2(TrackKeys.TrackNames.LOG_TOPIC, customAction);
  }

  /**
   * 异步打点
   */
  public static void track2(final String key, final Action action) {
    if (!enabled) {
      return;
    }

    // Bad input is logged and dropped rather than thrown, so callers never see tracking failures.
    if (action == null || TextUtils.isEmpty(key)) {
      ApiLogger.w(TAG, "Empty config key or null action");
      return;
    }

    ExecutorHolder.getInstance().execute(new NamedTask(TAG, "doTrack") {
      @Override
      public void execute() throws Exception {
        getAnalytics().getTracker(key).track(TrackKeys.TrackNames.SOURCE_PACKAGE, action, getIdType());
      }
    });
  }

  public static void setEnabled(boolean enabled) {
    EventTracker.enabled = enabled;
  }

  public static Analytics getAnalytics() {
    return analytics;
  }

}
