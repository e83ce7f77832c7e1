/*
 * Groups the broadcast actions, intent extra keys, task statuses, error and result codes, and
 * store package names for app-store download and install results.
 */
package app.download;

/**
 * 应用商店下载/安装结果广播的 action、extra key、状态与错误码常量。
 */
public class DownloadConstants {
  public static final String ACTION_DOWNLOAD_INSTALL_RESULT = "com.xiaomi.market.DOWNLOAD_INSTALL_RESULT";
  public static final String ACTION_CLOSE_CARD = "com.xiaomi.market.CLOSE_CARD";

  /**
   * Error codes are negative; -1 through -5 match the RESULT_ constants with the same names, so
   * one numeric code reads the same in both sets.
   */
  public static final int ERROR_CANCELLED = -2;
  public static final int ERROR_FAILED = -1;
  public static final int ERROR_INSTALL_FAILED = -3;
  public static final int ERROR_NO_SPACE = -4;
  public static final int ERROR_FILE_NOT_FOUND = -5;
  public static final int ERROR_PERMISSION_DENIED = -6;
  public static final int ERROR_NOT_SUPPORTED = -8;

  /**
   * Statuses run from 1 to 5 and are positive, so they never collide with the negative error and
   * result codes.
   */
  public static final int STATUS_PENDING = 1;
  public static final int STATUS_RUNNING = 2;
  public static final int STATUS_WAITING = 3;
  public static final int STATUS_PAUSED = 4;
  public static final int STATUS_FINISHED = 5;

  public static final int RESULT_SUCCESS = 0;
  public static final int RESULT_FAILED = -1;
  public static final int RESULT_CANCELLED = -2;
  public static final int RESULT_INSTALL_FAILED = -3;
  public static final int RESULT_NO_SPACE = -4;
  public static final int RESULT_FILE_NOT_FOUND = -5;

  public static final String EXTRA_PACKAGE_NAME = "packageName";
  public static final String EXTRA_ERROR_CODE = "errorCode";
  public static final String EXTRA_TASK_ID = "taskId";
  public static final String EXTRA_PROGRESS = "progress";
  public static final String EXTRA_STATUS = "status";

  public static final String MARKET_PACKAGE = "com.xiaomi.market";
  public static final String MIPICKS_PACKAGE = "com.xiaomi.mipicks";

  /**
   * Returns the same literal as MARKET_PACKAGE, never the alternative package.
   */
  public static String getMarketPackageName() {
    return "com.xiaomi.market";
  }
}
