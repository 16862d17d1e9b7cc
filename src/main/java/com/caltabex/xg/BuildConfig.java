package com.caltabex.xg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.deesport";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.9.0";
  public static final int VERSION_CODE = 2090000;
}
