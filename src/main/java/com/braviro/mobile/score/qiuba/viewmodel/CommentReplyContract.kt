/*
 * Declares a comment-reply list view model: refresh and loadMore fetch pages, getList exposes them
 * as LiveData, and createItem wraps one reply.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReply
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * Inheriting Disposable lets the owner cancel in-flight work through dispose().
 */
interface CommentReplyContract : BaseViewModel, PromptTipsHandler, ListStateController, Navigator, Disposable  {
    fun refresh()
    fun getList(): LiveData<List<MyCommentReply>>
    fun createItem(itemModel: MyCommentReply): CommentReplyViewModel
    fun loadMore()
}
