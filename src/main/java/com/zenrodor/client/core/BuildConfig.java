package com.zenrodor.client.core;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zenrodor.client.core";
    public static final String BUILD_TYPE = "release";
}
