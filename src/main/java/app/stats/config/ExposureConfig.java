/*
 * Build constants. As compile-time constants they are copied into every class that reads them, so
 * a changed value needs those classes rebuilt.
 */
package app.stats.config;

public final class ExposureConfig {

    public static final boolean DEBUG = false;
    public static final String APP_ID = "com.wp.exposure";
    public static final String BUILD_TYPE = "release";
    public static final int CONFIG_VERSION = 1;
    public static final String VERSION_NAME ="1.0";
}
