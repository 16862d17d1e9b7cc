/*
 * Message kind codes as a sealed class; Default is 30.
 */
package com.braviro.mobile.score.model.qiuyou

sealed class MessageKind(val value: Int) {
    object Default : MessageKind(30)
}
