/*
 * Compile-time constants describing this module's build: a release build with debugging off, an
 * empty flavor, version code -1 and a snapshot version name.
 */
package com.braviro.android.core;

public final class CoreBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.braviro.android.core";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "1.1.1-SNAPSHOT";
}
