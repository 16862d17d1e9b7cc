package com.telrirex.grid;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.telrirex.grid";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
