package com.syvaren.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.syvaren.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2210;
  public static final String VERSION_NAME = "2.2.1-0";
  public static final boolean O_LOG = true;
  public static final int DTYPE = 2;
}
