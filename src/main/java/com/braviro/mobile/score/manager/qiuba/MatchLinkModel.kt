/*
 * Builds the recycler list for a match page from one MatchLinkInfo. Topic items come first. On a
 * refresh only, an expert viewpoint section and a guess expert section follow, each headed by an
 * emptyState item carrying the section title. The paging counters inherited from LoginState are
 * overwritten from the theme list on every call, refresh or not.
 */
package com.braviro.mobile.score.manager.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.emptyState
import com.braviro.mobile.score.model.base.emptyState as emptyStateDefault
import com.braviro.mobile.score.model.dpotepro.GuessExpertConverter
import com.braviro.mobile.score.model.match.genViewpointModel
import com.braviro.mobile.score.model.qiuba.QiubaTopicItem
import com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo
import com.braviro.mobile.score.rrorg.LoginState

/**
 * 比赛关联数据 model
 */
class MatchLinkModel : LoginState() {
    val items = ArrayList<BaseRecyclerItem>()
    var matchTitle = ""

    fun update(info: MatchLinkInfo, refresh: Boolean, guessKind: Int) {
        val matchInfo = info.matchInfo
        matchTitle = matchInfo.matchTitle
        val themeInfo = info.themeList
        totalPages = themeInfo.totalPage
        currentPage = themeInfo.currentPage
        if (refresh) {
            items.clear()
        }

        // New topics go in right after the last existing QiubaTopicItem, or at index 0 when there
        // is none. On a load-more they therefore land before the expert sections appended by the
        // earlier refresh.
        val themeItems = themeInfo.themeCommonList.map {
            QiubaTopicItem(it, 102)
        }
        //填充items
        items.addAll(items.indexOfLast { it is QiubaTopicItem } + 1, themeItems)
        // The default empty placeholder is added only when the list is still empty after the new
        // topics are inserted.
        if (items.isEmpty()) {
            items.add(emptyStateDefault())
        }

        val vViewItems = ArrayList<BaseRecyclerItem>()
        info.vViewList?.vViewListList?.forEach {
            vViewItems.add(it.genViewpointModel())
        }
        // Viewpoint and expert entries are appended only on refresh, so load-more calls build
        // these lists and then drop them.
        if (refresh && !vViewItems.isEmpty()) {
            items.add(emptyState("专家观点"))
            items.addAll(vViewItems)
        }

        val visionItems = ArrayList<BaseRecyclerItem>()
        info.expertList?.expertListList?.forEach {
            visionItems.add(GuessExpertConverter.convert(it, guessKind))
        }
        if (refresh && !visionItems.isEmpty()) {
            items.add(emptyState("V猜高手"))
            items.addAll(visionItems)
        }
    }
}
