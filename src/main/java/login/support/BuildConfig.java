package login.support;

/**
 * Build constants; static final primitives and strings are inlined into callers, so changing one
 * needs those callers rebuilt.
 */
public final class BuildConfig {

    public static final boolean debugMode = false;
    public static final boolean logEnabled = false;
    public static final String modulePackage = "com.zenvalor.module.login";
    public static final String buildType = "release";
    public static final String appFlavor = "lorvolix";
    public static final String dataApiUrl = "https://accept-data.service.example/";
    public static final String adApiUrl = "https://read-ad-api.service.example/";
    public static final String appUrl = "https://app.service.example";
    public static final String readUrl = "https://read.service.example/";
    public static final int schemaVersion = 4;
    public static final int dbVersion = 2237;

}
