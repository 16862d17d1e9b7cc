package com.braviro.mobile.score.interfaces

import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallback
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallbackListener

/**
 * Adds open and close notifications to the two sticker listeners it extends. The input page's
 * fragment is one: its activity hands it the emoji panel's calls, the send button
 * (openImagePicker) and back (resetInput).
 */
interface ChatSceneCallback : StickerCallbackListener, StickerCallback, EditTextProvider {

    fun onOpen() {}

    fun onClose() {}

    fun openImagePicker()

    fun resetInput()
}
