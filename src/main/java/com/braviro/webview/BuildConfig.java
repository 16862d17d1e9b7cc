package com.braviro.webview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.braviro.webview";
  public static final String BUILD_TYPE = "release";
}
