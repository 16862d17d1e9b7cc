package com.braviro.mobile.score.repository

import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import io.reactivex.Single as gg

/**
 * Every call returns a Prompt except submitDesc and pubFollow, which return
 * MessageResponse<String>.
 */
interface PromptApi {


    fun getPrompt(userId: Int): gg<PromptOuterClass.Prompt>

    /**
     * stick is an Int, unlike the Boolean accept and follow flags.
     */
    fun setStick(userId: Int, stick: Int): gg<PromptOuterClass.Prompt>

    fun readPrompt(userId: Int): gg<PromptOuterClass.Prompt>

    fun getPromptByKind(kind: Int): gg<PromptOuterClass.Prompt>

    fun acceptPrompt(accept: Boolean): gg<PromptOuterClass.Prompt>

    fun submitDesc(desc: String): gg<MessageResponse<String>>

    fun pubFollow(pubId: Int, userId: Int): gg<MessageResponse<String>>

    fun setFollow(userId: Int, follow: Boolean, followFrom: Int): gg<PromptOuterClass.Prompt>

    fun pushJson(pushJsonString: String): gg<PromptOuterClass.Prompt>
}
