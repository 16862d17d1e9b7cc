/*
 * Four share client identifier strings: EMPTY_CLIENT has no characters, and the other three end in
 * _android.
 */
package com.braviro.mobile.score.common2;

public class ShareClients {
    public static final String EMPTY_CLIENT = "";
    public static final String DEFAULT_CLIENT = "default_client_android";
    public static final String SINA_CLIENT = "sina_client_android";
    public static final String WEIXIN_CLIENT = "weixin_client_android";
}
