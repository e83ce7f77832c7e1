/*
 * Static constants: string keys and values, integer mode and state codes, a retry count and a
 * timeout.
 */
package app.support;

public class Constants {
    public static final String APP_CLIENT_ID = "appClientId";
    public static final String APP_SIGNATURE = "appSignature";
    public static final String BROWSER = "browser";
    public static final String BROWSER_PACKAGE = "com.android.browser";
    public static final String CONFIG = "config";
    public static final String EXTRA_QUERY_PARAMS = "extra_query_params";
    public static final String HTTP = "http";
    public static final String HTTPS = "https";
    public static final String ID = "id";
    /**
     * Holds the same value as ID, so either constant yields the same key.
     */
    public static final String ID_KEY = "id";
    /**
     * The three mode codes are 0, 1 and 2, with MODE_DEFAULT as 0.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    public static final String MARKET_DETAIL_URL = "market://details/detailfloat";
    public static final String NONCE = "nonce";
    public static final String OVERLAY_POSITION = "overlayPosition";
    public static final String PACKAGE_NAME = "packageName";
    public static final int RETRY_COUNT = 2;
    public static final String REF = "ref";
    public static final String SENDER_PACKAGE_NAME = "senderPackageName";
    public static final String SHOW_CTA = "show_cta";
    public static final String START_DOWNLOAD = "startDownload";
    public static final int STATE_IDLE = 0;
    /**
     * STATE_NONE is -1, which keeps it apart from STATE_IDLE at 0.
     */
    public static final int STATE_NONE = -1;
    public static final int TIMEOUT_SECONDS = 30;
}
