package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.protobuf.qiuba.ThemeComment

/**
 * Contract for one comment of a topic with its replies.
 */
interface ThemeCommentActions : BaseViewModel {

    fun getCommentLiveData(): LiveData<ThemeCommentItem>

    fun showMenu(context: Context)

    fun openUrl(url: String?)

    fun onClickReply()

    fun onBack()

    /**
     * Opens a dialog for one reply entry inside the comment held by getCommentLiveData.
     */
    fun showReplyDialog(context: Context, reply: ThemeComment.ReplyCommentInfo)
}
