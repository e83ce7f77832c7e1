package app.config4;

public final class BuildConfig {
    public static final String channel = "lorvolix";
    public static final String buildType = "release";
    public static final boolean debugMode = false;
    public static final boolean logEnabled = false;
    public static final String appBaseUrl = "https://app.api.example";
    public static final String dataBaseUrl = "https://data.api.example/";
    public static final String readBaseUrl = "https://read.api.example/";
    public static final String adBaseUrl = "https://ad.api.example/";
    public static final int versionCode = 2237;
    public static final int appType = 4;

    public static final String resourcesPackage = "com.zenvalor.lib_resources";

}
