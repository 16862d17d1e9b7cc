/*
 * Holds fixed build constants: the application id, a false debug flag and the release build type.
 */
package android.win007.com.webchat;

public final class BuildInfo {
    public static final String APPLICATION_ID = "android.win007.com.webchat";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
