package com.zenvalor.base;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.zenvalor.base";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lorvolix";
  public static final boolean LOG_ENABLE = false;
  public static final int PRODUCTTYPE = 4;
  public static final String ESC_DATA_HOST = "https://accept-data.novelapp.example/";
  public static final String H5_HOST = "https://app.novelapp.example";
  public static final int XW_VERSION_CODE = 2237;
  public static final String AD_HOST_URL = "https://read-ad-api.novelapp.example/";
  public static final String HOST_URL = "https://read.novelapp.example/";
}
