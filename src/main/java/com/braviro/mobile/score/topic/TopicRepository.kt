/*
 * Contract for publishing a topic with text, a coin price, match info, image files and sync ids,
 * which returns a Prompt, and for loading coin configuration as a string ApiResponse.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import io.reactivex.Single
import java.io.File

interface TopicRepository {

    fun publishTopic(pubId: Int, title: String, freeContent: String, payContent: String, coin: Int, matchInfo: String, fileList: List<File>, syncIds: String): Single<PromptOuterClass.Prompt>

    fun loadCoinConfig(): Single<ApiResponse<String>>

}
