package com.braviro.mobile.score.interfaces

import androidx.lifecycle.LiveData
import app.state.util.optional.core.Optional

/**
 * 消息管理
 *
 * @property messages 消息待发送
 *
 * @see clearMessage 清除消息
 * @see showMessage  发送消息，用户可通过消息提示用户
 * @see MessageSourceImpl
 */
interface MessageSource {
    /**
     * An empty Optional is posted when a message is cleared, so it differs from any real message.
     */
    val messages: LiveData<Optional<CharSequence>>   // 消息待发送
    fun clearMessage()                               // 清除消息
    fun showMessage(message: CharSequence?)          // 发送消息，用户可通过消息提示用户
}
