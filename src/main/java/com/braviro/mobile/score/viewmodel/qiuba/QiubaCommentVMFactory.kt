/*
 * Builds the comment view model: a QiubaCommentVMImpl that forwards to a PostReplyViewModel set up
 * with the topic, comment type, target comment id and image flag.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.qiuba.viewmodel.PostReplyViewModel as QiubaCommentViewModel
import com.braviro.mobile.score.topic.CommentSubmitter

class QiubaCommentVMFactory(private val application: Application, private val topicId: Int, private val commentType: Int, private val toCommentId: Int, private val addImage: Boolean) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The constructor values pass through unchanged, and each call gets its own new
        // CommentSubmitter.
        return QiubaCommentVMImpl(application, QiubaCommentViewModel(topicId, commentType, toCommentId, addImage, CommentSubmitter())) as T
    }
}
