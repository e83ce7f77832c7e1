/*
 * Switches an external analytics component between debug and staging modes by sending a system
 * broadcast from the application that WaterfallLoader returns. Each setter picks one of two fixed
 * action strings and sends a plain intent with no extras, so the receiver learns the mode only
 * from the action.
 */
package diagnosis.tracker;

import app.support.WaterfallLoader;

import android.app.Application;
import android.content.Intent;

public class DebugBroadcaster {

  public static final String ENV_NAME = "DiagnosisTrackerEnv";

  /**
   * Each mode has its own on and off action instead of an extra, so all four strings must stay
   * distinct.
   */
  public static final String ACTION_DEBUG_ON =
      "com.xiaomi.analytics.intent.DEBUG_ON";
  public static final String ACTION_DEBUG_OFF =
      "com.xiaomi.analytics.intent.DEBUG_OFF";
  public static final String ACTION_STAGING_ON =
      "com.xiaomi.analytics.intent.STAGING_ON";
  public static final String ACTION_STAGING_OFF =
      "com.xiaomi.analytics.intent.STAGING_OFF";

  /**
   * @param on 是否开启调试模式
   */
  public static void setDebugMode(boolean on) {
    Application application;
    Intent intent;
    if (on) {
      application = WaterfallLoader.getApplication();
      intent = new Intent(ACTION_DEBUG_ON);
    } else {
      application = WaterfallLoader.getApplication();
      intent = new Intent(ACTION_DEBUG_OFF);
    }
    // WaterfallLoader.getApplication() must be non-null here. The two branches differ only in the
    // action string.
    application.sendBroadcast(intent);
  }

  /**
   * @param on 是否开启预发模式
   */
  public static void setStagingMode(boolean on) {
    Application application;
    Intent intent;
    // Staging actions are separate from the debug ones, so the two modes are toggled
    // independently.
    if (on) {
      application = WaterfallLoader.getApplication();
      intent = new Intent(ACTION_STAGING_ON);
    } else {
      application = WaterfallLoader.getApplication();
      intent = new Intent(ACTION_STAGING_OFF);
    }
    application.sendBroadcast(intent);
  }
}
