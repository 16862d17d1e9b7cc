package com.braviro.mobile.score.interfaces

import com.braviro.library.chatsceneinputlibrary.listener.StickerCallback
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallbackListener

/**
 * Adds open and close notifications to the two sticker listeners it extends.
 */
interface ChatSceneCallback : StickerCallbackListener, StickerCallback {

    fun onOpen()

    fun onClose()
}
