/*
 * Holds one shared constant, the string "0", as a default value.
 */
package com.zenrodor.client.core;

public class PushDefaults {
    public static final String DEFAULT_VALUE = "0";
}
