/*
 * Contract for a comment reply view model: it exposes one MyCommentReply as LiveData and shows a
 * menu from a given Context.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReply

interface CommentReplyViewModel : BaseViewModel {

    fun getData(): LiveData<MyCommentReply>

    fun showMenu(context: Context)
}
