/*
 * Contract for prompt calls: fetching, reading, setting a stick value, lookup by kind, accepting,
 * submitting a description, following and pushing a JSON string. Most calls return the prompt
 * protobuf as a Single. submitDesc and pubFollow instead return a string-payload response wrapper,
 * so callers must handle the two result shapes separately.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import io.reactivex.Single

interface PromptApi {


    fun getPrompt(userId: Int): Single<PromptOuterClass.Prompt>

    fun setStick(userId: Int, stick: Int): Single<PromptOuterClass.Prompt>

    fun readPrompt(userId: Int): Single<PromptOuterClass.Prompt>

    fun getPromptByKind(kind: Int): Single<PromptOuterClass.Prompt>

    fun acceptPrompt(accept: Boolean): Single<PromptOuterClass.Prompt>

    fun submitDesc(desc: String): Single<MessageResponse<String>>

    fun pubFollow(pubId: Int, userId: Int): Single<MessageResponse<String>>

    fun setFollow(userId: Int, follow: Boolean, followFrom: Int): Single<PromptOuterClass.Prompt>

    fun pushJson(pushJsonString: String): Single<PromptOuterClass.Prompt>
}
