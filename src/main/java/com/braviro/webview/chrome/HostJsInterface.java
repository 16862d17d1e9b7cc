package com.braviro.webview.chrome;

/**
 * The object that the chrome client hands to pages under the name "HostApp".
 */
public class HostJsInterface {
}
