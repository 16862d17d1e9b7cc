package com.braviro.mobile.score.datasource.comment

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.parseGuess
import com.braviro.mobile.score.model.base.parseMatchInfo
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.model.match.isSubTypeSix
import com.braviro.mobile.score.rrorg.dpotepro.ViewpointListModel
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * A viewpoint's detail as the server sends it (kind=5): its first "$$" part is the viewpoint in
 * the lists' "^" form, which ViewpointListModel reads; then its index (the lowest rating), its
 * match, the guesses and the reward line. The detail page (VCaiDetailPresenter) also keeps here the
 * ids it pages through, the author's or the match's other viewpoints (kind=34, the same form) and
 * the rows of its list.
 */
class CommentList {
    var viewpoint: ViewpointModel = ViewpointModel()
        private set

    private var detailSubType: DetailSubType = DetailSubType.SubTypeOne

    /** The viewpoint the page was opened with. */
    var pageIndex = 0
        private set

    /** The ids the page steps through (the match's viewpoints on a SubTypeSix page). */
    private val pageIds = ArrayList<Int>()

    private val others = ArrayList<ViewpointModel>()

    private val adapterItems = ArrayList<BaseRecyclerItem>()

    /** The row shown at present. */
    var currentIndex = 0
        private set

    /** The paid content's edit mode of the shown viewpoint. */
    private var expanded = false

    /** The reward line under the viewpoint ("count^avatar,avatar"). */
    var lastResult = ""
        private set

    private val matchList = arrayListOf<MatchInfo2>()

    /** The guesses of the viewpoint's matches. */
    val repliesByCategory = HashMap<MatchInfo2, List<BaseGuessModel>>()

    /** The reader's own rating of the shown viewpoint. */
    val store = RatingStore()

    inner class RatingStore {
        fun save(value: String) {
            viewpoint.appraiseValue = value
        }
    }

    fun setup(detailSubType: DetailSubType) {
        this.detailSubType = detailSubType
    }

    fun setPageIndex(id: Int) {
        pageIndex = id
    }

    fun getPageId(): MutableList<Int> = pageIds

    fun setExpanded(isExpanded: Boolean) {
        expanded = isExpanded
    }

    fun hasMore() = expanded

    private fun parseReplies(ballKind: Int, replyData: String) {
        repliesByCategory.clear()
        val top3List = arrayListOf<BaseGuessModel>()
        for (s in replyData.split("\\!".toRegex())) {
            val guessModel = parseGuess(ballKind, s) ?: continue
            top3List.add(guessModel)
        }
        for (info in matchList) {
            val list = arrayListOf<BaseGuessModel>()
            for (model2 in top3List) {
                if (info.matchId == model2.matchId) {
                    list.add(model2)
                    if (model2.handicapKind != HandicapKind.BetLottery) break
                }
            }
            repliesByCategory[info] = list
        }
    }

    // 只解析第一条赛事
    private fun parseTopics(ballKind: Int, replyData: String) {
        matchList.clear()
        for (s in replyData.split("\\!".toRegex())) {
            val matchInfo = parseMatchInfo(ballKind, s) ?: break
            matchList.add(matchInfo)
            break
        }
    }

    // 以 "$$" 分段：头部、索引、赛事、回复、末段数据
    fun applyDetail(payload: String) {
        val s = payload.split("$$")
        val list = ViewpointListModel()
        list.loadFirstPage(s[0], true)
        viewpoint = list.items.firstOrNull() as? ViewpointModel ?: ViewpointModel()
        if (s.size < 5) return
        viewpoint.minStar = NumberUtil.parseInt(s[1])
        parseTopics(viewpoint.ballKind, s[2])
        parseReplies(viewpoint.ballKind, s[3])
        lastResult = s[4]
    }

    /** The other viewpoints (kind=34); on a SubTypeSix page their ids follow the opened one. */
    fun parseComments(payload: String) {
        val list = ViewpointListModel()
        list.loadFirstPage(payload.split("$$")[0], true)
        others.clear()
        list.items.filterIsInstance<ViewpointModel>().filter { it.viewpointId != viewpoint.viewpointId }.forEach { others.add(it) }
        if (isSubTypeSix(detailSubType)) {
            others.forEach { if (!pageIds.contains(it.viewpointId)) pageIds.add(it.viewpointId) }
        }
    }

    fun getViewpointList(): List<ViewpointModel> = others

    /**
     * The rows of the page: the viewpoint (102), then the other viewpoints under their tag (109;
     * 103 the author's, 104 the match's) or "no more" (107).
     */
    fun buildItems(currentIndex: Int) {
        this.currentIndex = currentIndex
        adapterItems.clear()
        viewpoint.itemType = 102
        adapterItems.add(viewpoint)
        if (others.isEmpty()) {
            adapterItems.add(object : BaseRecyclerItem(107) {})
            return
        }
        adapterItems.add(object : BaseRecyclerItem(109) {})
        others.forEach {
            it.itemType = if (isSubTypeSix(detailSubType)) 104 else 103
            adapterItems.add(it)
        }
    }

    fun getAdapterItems(): ArrayList<BaseRecyclerItem> = ArrayList(adapterItems)

    /** Marks the author's follow state on each row of the user; -1 when no row is theirs. */
    fun updateFollow(userId: Int, follow: Boolean): Int {
        var index = -1
        if (viewpoint.baseUserInfo.id == userId) viewpoint.follow = follow
        adapterItems.forEachIndexed { i, item ->
            if (item is ViewpointModel && item.baseUserInfo.id == userId) {
                item.follow = follow
                if (index == -1) index = i
            }
        }
        return index
    }
}
