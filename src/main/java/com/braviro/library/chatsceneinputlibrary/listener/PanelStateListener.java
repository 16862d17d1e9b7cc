/*
 * Callbacks for keyboard and panel visibility changes and back presses, plus a send check.
 */
package com.braviro.library.chatsceneinputlibrary.listener;

/**
 * 聊天输入面板相关状态的回调
 *
 */
public interface PanelStateListener {

    void onKeyboardOpen();

    void onKeyboardClosed();

    void onPanelShown();

    void onPanelHidden();

    void onBackPressed();

    boolean canSend();

}
