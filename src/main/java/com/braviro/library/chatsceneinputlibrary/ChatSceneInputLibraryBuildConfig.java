/*
 * Compile-time constants for this module: its application id, and a release build with debugging
 * off.
 */
package com.braviro.library.chatsceneinputlibrary;

public final class ChatSceneInputLibraryBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.braviro.library.chatsceneinputlibrary";

  public static final String BUILD_TYPE = "release";
}
