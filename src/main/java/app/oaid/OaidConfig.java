/*
 * Compile-time constants for the oaid module: a debug switch, build type, channel, service base
 * addresses, log level and version code. LOG_ENABLED and LOG_LEVEL follow DEBUG, so with DEBUG
 * false LOG_ENABLED is false and the level resolves to Log.INFO.
 */
package app.oaid;

/**
 * 模块配置
 */
public final class OaidConfig {

    /**
     * Other classes inline these constants, so a change takes effect only after those classes are
     * recompiled.
     */
    public static final boolean DEBUG = false;
    
    public static final boolean LOG_ENABLED = DEBUG;
    
    public static final String LIBRARY_PACKAGE = "com.example.lib.oaid";
    public static final String BUILD_TYPE = "release";
    /**
     * 渠道标识
     */
    public static final String CHANNEL = "lorvolix";
    
    /**
     * 数据上报地址
     */
    public static final String DATA_ACCEPT_URL = "https://accept-data.app-host.example/";
    
    /**
     * 广告API地址
     */
    public static final String AD_API_URL = "https://read-ad-api.app-host.example/";
    
    /**
     * App地址
     */
    public static final String APP_URL = "https://app.app-host.example";
    
    /**
     * 阅读地址
     */
    public static final String READ_URL = "https://read.app-host.example/";
    
    /**
     * 日志级别
     */
    public static final int LOG_LEVEL = DEBUG ? android.util.Log.VERBOSE : android.util.Log.INFO;
    
    
    /**
     * 版本号
     */
    public static final int VERSION_CODE =2237;
}
