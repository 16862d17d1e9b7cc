package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.protobuf.qiuba.ThemeComment

/**
 * Contract for a comment detail page with its replies.
 */
interface CommentReplyContract : BaseViewModel {

    fun getData(): LiveData<ThemeCommentItem>

    fun onMenuClick(context: Context)

    fun onOpenLink(url: String?)

    fun onClickReply()

    fun onBack()

    /**
     * Opens a dialog for one reply entry inside the comment held by getData.
     */
    fun showReplyDialog(context: Context, reply: ThemeComment.ReplyCommentInfo)
}
