package android.win007.com.scoringsimulator_api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String PACKAGE_NAME = "android.win007.com.scoringsimulator_api";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
