/*
 * Loads comment replies page by page and publishes them as LiveData. refresh and loadMore both go
 * through loadReplies and differ only in the key they pass to the repository. Each response goes
 * to a lazily created manager that holds the reply list and the next-page key. Prompts, list state
 * and navigation are delegated to helper objects, and every request subscription joins cd, so
 * dispose() cancels all of them.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.manager.qiuba.MyCommentReplyManager
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReply
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReplyList
import com.braviro.mobile.score.topic.ReplyRepository
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class CommentReplyViewModel2(private val repository: ReplyRepository,
                             private val cd: CompositeDisposable = CompositeDisposable()
) : CommentReplyContract, PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(), Navigator by RouteEventHub(), Disposable by cd {

    private val replies = MutableLiveData<List<MyCommentReply>>()

    private val manager: MyCommentReplyManager by lazy {
        MyCommentReplyManager()
    }

    override fun refresh() {
        loadReplies(null)
    }

    override fun getList(): LiveData<List<MyCommentReply>> = replies

    override fun createItem(itemModel: MyCommentReply): CommentReplyViewModel = ReplyMenuViewModel(itemModel, this)

    override fun loadMore() {
        // Passes the next-page key the manager kept from the last response instead of the null key
        // that refresh uses.
        loadReplies(manager.nextPageFlag.nextPageFlag)
    }

    // A null or empty keyword loads the first page.
    private fun loadReplies(keyword: String?) {
        val disposable = repository.getReplyList(keyword)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(Consumer { list: MyCommentReplyList ->
                    manager.loadReplies(list, keyword.isNullOrEmpty())
                    replies.postValue(manager.replies)
                    setLoadMoreEnabled(!manager.nextPageFlag.isEmpty())
                    setLoadState(if (keyword.isNullOrEmpty()) LoadState.LoadSuccess
                    else LoadState.LoadMoreSuccess) }, Consumer {
                    showError(it)
                    // Load more stays enabled only while the manager holds a non-empty next-page
                    // key; a failure leaves that key unchanged, so a later loadMore requests the
                    // same page again.
                    setLoadMoreEnabled(!manager.nextPageFlag.isEmpty())
                    setLoadState(if (keyword.isNullOrEmpty()) LoadState.LoadFail
                    else LoadState.LoadMoreFail) }
                )
        // Holding the subscription in cd lets dispose() cancel a pending request before its
        // callbacks update the LiveData and load state.
        disposable.addTo(cd)
    }
}
