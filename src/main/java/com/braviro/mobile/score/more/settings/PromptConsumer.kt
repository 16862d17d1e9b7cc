/*
 * Rx success callback that discards the Prompt returned by a request and does nothing with it.
 */
package com.braviro.mobile.score.more.settings

import com.braviro.mobile.score.protobuf.base.PromptOuterClass

import io.reactivex.functions.Consumer

internal object PromptConsumer : Consumer<PromptOuterClass.Prompt> {

    override fun accept(prompt: PromptOuterClass.Prompt?) {
    }
}
