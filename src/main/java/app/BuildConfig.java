package app;

/**
 * These are compile-time constants, so Java inlines them into callers. Changing a value means
 * recompiling every class that reads it.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean VERBOSE = false;
  public static final String APPLICATION_ID = "com.example.lib.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "standard";
  public static final String ACCEPT_DATA_URL = "https://collect.example/";
  public static final String AD_API_URL = "https://ads-api.example/";
  public static final String APP_URL = "https://app.example";
  public static final String READ_URL = "https://api.example/";
  public static final int DB_VERSION = 4;
  public static final int VERSION_CODE = 2237;
}
