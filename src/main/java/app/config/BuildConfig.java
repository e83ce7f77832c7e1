package app.config;

/**
 * Build-time constants; all are compile-time values, so callers inline them and must be recompiled
 * after any change.
 */
public final class BuildConfig {

    public static final boolean DEBUG_MODE = false;
    public static final String APPLICATION_ID = "com.zenvalor.read.lib_emojiui";
    public static final boolean LOG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "lorvolix";
    public static final String ACCEPT_DATA_URL = "https://accept-data.novelapp.example/";
    public static final String READ_AD_API_URL = "https://read-ad-api.novelapp.example/";
    public static final String APP_URL = "https://app.novelapp.example";
    public static final String READ_URL = "https://read.novelapp.example/";
    public static final int VERSION_CODE = 4;
    public static final int BUILD_NUMBER = 2237;

}
