/*
 * Declares sending a comment to a topic with a comment type, a comment id and attached files,
 * answered by a Prompt.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import io.reactivex.Single
import java.io.File

interface CommentSender {
    fun sendComment(topicId: Int, content: String, commentType: Int, commentId: Int, fileList: List<File>): Single<PromptOuterClass.Prompt>
}
