package com.braviro.webview.listener;

/**
 * Lets the web view tell its scrolling parent whether to keep its touch events while a finger is
 * down on the page.
 */
public interface ExternalIntercept {

  void setIntercept(boolean intercept);
}
