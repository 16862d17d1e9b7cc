/*
 * Compile-time constants describing this module's build: its application id, a release build with
 * debugging off, an empty flavor, version code -1 and a snapshot version name.
 */
package com.braviro.android.widget.recyclerview;

public final class RecyclerviewBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.braviro.android.widget.recyclerview";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "1.2.0-SNAPSHOT";
}
