/*
 * Compile-time constants for this module: its application id, and a release build with debugging
 * off.
 */
package com.braviro.android.emojilib;

public final class EmojilibBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.braviro.android.emojilib";

  public static final String BUILD_TYPE = "release";
}
