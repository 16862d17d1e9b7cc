package com.braviro.mobile.score.datasource.comment

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.model.match.isSubTypeSix
import com.braviro.mobile.score.rrorg.dpotepro.ViewpointListModel

/**
 * A viewpoint's detail as the server sends it (kind=5): its first "$$" part is the viewpoint in
 * the lists' "^" form, which ViewpointListModel reads. The detail page (VCaiDetailPresenter) also
 * keeps here the ids it pages through, the author's or the match's other viewpoints (kind=34, the
 * same form) and the rows of its list.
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

    /** The reward line under the viewpoint ("count^avatar,avatar"): no detail reply the tree reads carries it. */
    val lastResult = ""

    /** The guesses of the viewpoint's matches: no detail reply the tree reads carries them. */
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

    fun applyDetail(payload: String) {
        val list = ViewpointListModel()
        list.loadFirstPage(payload.split("$$")[0], true)
        viewpoint = list.items.firstOrNull() as? ViewpointModel ?: ViewpointModel()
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
