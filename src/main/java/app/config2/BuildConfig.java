package app.config2;

/**
 * Compile-time constants: callers inline these values, so changing them requires recompiling those
 * callers.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.chad.library";

  public static final String BUILD_TYPE = "release";
}
