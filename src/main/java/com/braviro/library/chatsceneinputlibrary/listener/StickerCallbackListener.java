package com.braviro.library.chatsceneinputlibrary.listener;

/**
 * 贴纸功能的回调返回接口类
 *
 */
public interface StickerCallbackListener extends StickerCallback {

}
