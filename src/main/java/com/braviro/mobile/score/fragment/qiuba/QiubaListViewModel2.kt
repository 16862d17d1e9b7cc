/*
 * Loads the topics linked to a match one page at a time and publishes them as list rows.
 * reloadData asks for page 1 and replaces the rows. loadMore asks for the page after the last one
 * the server confirmed and appends it. Each answer also sets the load-more switch, the empty flag
 * and the load state through the delegated ListStateController, and failures go to the delegated
 * MessageSource. Subscriptions are collected in cd, and disposing this object disposes them
 * through the delegation.
 */
package com.braviro.mobile.score.fragment.qiuba

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuba.QiuBaPost
import com.braviro.mobile.score.model.qiuba.QiubaItemBase
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommon
import com.braviro.mobile.score.topic.MatchLinkApi
import com.braviro.mobile.score.topic.MatchLinkRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * The match forum list (FenXiQiuBa): the topics the server links to a match
 * (ballPub/linkMatch2.aspx through MatchLinkRepository) for one page type, one row per topic.
 */
class QiubaListViewModel2(
    private val params: QiubaParams,
    messages: MessageSource,
    state: ListStateController,
    navigator: Navigator,
    private val repository: MatchLinkApi = MatchLinkRepository(),
    private val cd: CompositeDisposable = CompositeDisposable()
) : QiubaListViewModel, MessageSource by messages, ListStateController by state, Navigator by navigator,
    Disposable by cd {

    private val rows = MutableLiveData<List<QiubaItemBase>>()
    override val items: LiveData<List<QiubaItemBase>> get() = rows

    /**
     * The page number the server last returned, not the one that was requested. It is 0 before any
     * load.
     */
    private var currentPage = 0

    override fun reloadData() = load(1, true)

    /**
     * After an answer for page 2, this asks for page 3. If nothing has loaded yet, it asks for
     * page 1 but still appends.
     */
    override fun loadMore() = load(currentPage + 1, false)

    private fun load(page: Int, refresh: Boolean) {
        repository.getMatchLinks(params.matchId, params.ballType, params.pageType, page)
            .compose(RxSchedulers.IoMainTransformer())
            .subscribe({ response ->
                val themes = response.payload.themeList
                currentPage = themes.currentPage
                val posts = themes.themeCommonList.map { QiubaItemBase.QiubaDataItem(it.toPost()) }
                // A refresh replaces the rows. Load more appends to the current rows, treating
                // none as an empty list.
                rows.value = if (refresh) posts else rows.value.orEmpty() + posts
                // Example: page 3 of 5 leaves load more on, and page 5 of 5 turns it off.
                setLoadMoreEnabled(themes.currentPage < themes.totalPage)
                // Checked on the combined list, so an empty later page does not show the empty tip
                // over earlier rows.
                setEmptyVisible(rows.value.isNullOrEmpty())
                setLoadState(if (refresh) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
            }, { e ->
                showMessage(e.message)
                // On failure the rows and currentPage are left unchanged, so a retry asks for the
                // same page.
                setLoadState(if (refresh) LoadState.LoadFail else LoadState.LoadMoreFail)
            })
            .addTo(cd)
    }

    /**
     * Maps the server's topic to the post model. Numeric ids and the coins and type fields become
     * strings, and the star fields are left as empty strings.
     */
    private fun ThemeCommon.toPost() = QiuBaPost(
        kind = checkType.toString(), topicId = themeId.toString(), title = title, coins = coins.toString(),
        createdTime = createdTime, userId = userId.toString(), userName = userName, headerPic = headerPic,
        qiuBaId = pubId.toString(), pubName = pubName, starCount = "", starRate = "",
        checkCount = checkNum, viewCount = browseNum
    )
}
