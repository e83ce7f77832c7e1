package com.zenvalor.read;

/**
 * The application's build constants (what the Android build would generate for com.zenvalor.read),
 * in step with com.zenvalor.base.BuildConfig: release build of the lorvolix flavour, build 2237.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenvalor.read";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lorvolix";
  public static final int VERSION_CODE = 2237;
  public static final String VERSION_NAME = "2.2.37";
}
