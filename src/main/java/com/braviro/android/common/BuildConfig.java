package com.braviro.android.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.braviro.android.common";
  public static final String BUILD_TYPE = "release";
}
