/*
 * ArticleDetail turns one QyArticleDetail into the ordered rows of an article page. bindDetail
 * clears the old state, converts the detail, its live entries, stats, reward summary and
 * more-news, and then calls rebuildItems to lay the rows out. changeOrder and addLiveInfo change
 * state and then rebuild. addReward edits the reward row in place and does not rebuild. The order
 * value is shared by both layout and numbering and is persisted in settings, so it carries over to
 * later instances.
 */
package com.braviro.mobile.score.rrorg.egggg

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.qiuyou.ArticleBasicItem
import com.braviro.mobile.score.model.qiuyou.ArticlePurchaseItem as ArticleStats
import com.braviro.mobile.score.model.qiuyou.CodeType
import com.braviro.mobile.score.model.qiuyou.ArticleLiveItem as LiveModel
import com.braviro.mobile.score.model.qiuyou.MoreNewsItem
import com.braviro.mobile.score.model.qiuyou.PraiseItem as RewardSummary
import com.braviro.mobile.score.model.qiuyou.SpreadArticleInfo
import com.braviro.mobile.score.model.qiuyou.createArticleBasicItem
import com.braviro.mobile.score.model.qiuyou.createLiveItem
import com.braviro.mobile.score.model.qiuyou.toMoreNewsItem
import com.braviro.mobile.score.model.qiuyou.toPraiseItem
import com.braviro.mobile.score.model.qiuyou.genQyArticleDetailModel as toSpreadArticleInfo
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleLiveInfo
import com.braviro.mobile.score.topped.LoginManager
import gggd.rpd.topped.stdgge.util.DateUtil

class ArticleDetail(val articleId: Int) {
    /**
     * The same list instance is cleared and refilled on each rebuild, so an adapter that holds it
     * sees the new rows, but any saved indexes become stale.
     */
    val items = ArrayList<BaseRecyclerItem>()

    private val liveModels = ArrayList<LiveModel>()
    /**
     * Created once and reused, so the same row objects reappear in every rebuild.
     */
    private val headerItem: BaseRecyclerItem by lazy { TypedRow(CodeType.CodeTypeFour.value) }
    private val sectionItem: BaseRecyclerItem by lazy { TypedRow(CodeType.CodeTypeFive.value) }
    private val moreItem: BaseRecyclerItem by lazy { TypedRow(CodeType.CodeTypeSix.value) }
    private val moreNewsItems: ArrayList<MoreNewsItem> by lazy { ArrayList<MoreNewsItem>() }
    private val bottomItem: BaseRecyclerItem by lazy { TypedRow(CodeType.CodeTypeEight.value) }
    private var detailModel: ArticleBasicItem? = null
    private var articleModel: ArticleStats? = null
    private var rewardSummary: RewardSummary? = null
    var userInfoModel: SpreadArticleInfo? = null
    /**
     * A value of 1 puts the article body before the live entries; any other value puts the
     * reversed live entries first.
     */
    var order = SystemSettings.getInt("qy_article_detail_order", 1)

    /**
     * 最新更新时间
     */
    var latestCreateTime = 0L

    /** Live entries the author may still add (the detail's remainPublishLiveNum). */
    private var remainLiveNum = 0

    /** The article as its page heads it (author, circle, payment, spread state). */
    val info: SpreadArticleInfo? get() = userInfoModel

    /** A paid article whose paid part the server did not send: the reader has not unlocked it. */
    val isLocked: Boolean get() = isPayContentEmpty()

    /** A live article: it has live entries or the author may still add some. */
    val isLiveArticle: Boolean get() = remainLiveNum > 0 || liveModels.isNotEmpty()

    /** The detail names no live editor besides the author. */
    val isLiveEditor = false
    /**
     * Numbers article and live rows from 1. With order 0 the list is reversed before counting, so
     * each row keeps its number in either order: with order 1 the rows [D, L1, L2] get 1, 2, 3,
     * and with order 0 the rows [L2, L1, D] read 3, 2, 1.
     */
    private fun updateSerials() {
        val sourceList = items.filter { it is ArticleBasicItem || it is LiveModel }
        // order 0 numbers the items from the end of the list
        val targetList = if (order == 0) sourceList.reversed() else sourceList
        targetList.forEachIndexed { index, basicItem ->
            when(basicItem) {
                is ArticleBasicItem -> basicItem.serial = index + 1
                is LiveModel -> basicItem.serial = index + 1
            }
        }
    }

    /**
     * Keeps the largest seconds value seen; bindDetail seeds it with the article's own createTime.
     */
    private fun updateLatestCreateTime(livingModel: LiveModel) {
        if (livingModel.liveInfo.createTime.seconds > latestCreateTime) {
            latestCreateTime = livingModel.liveInfo.createTime.seconds
        }
    }

    /**
     * Positions count only article and live rows, so the first of these is marked first even when
     * a header row comes before it.
     */
    private fun markFirstAndLast() {
        val basicItems = items.filter { it is ArticleBasicItem || it is LiveModel }
        basicItems.forEachIndexed { index, basicItem ->
            when(basicItem) {
                is ArticleBasicItem -> {
                    basicItem.isFirstData = index == 0
                    basicItem.isLastContent = index == basicItems.lastIndex
                }
                is LiveModel -> {
                    basicItem.isFirstData = index == 0
                    basicItem.isLastContent = index == basicItems.lastIndex
                }
            }
        }
    }

    private fun rebuildItems() {
        items.clear()

        // With no bound detail the list stays empty.
        detailModel ?: return

        // Both checks need payCoin > 0. A locked paid article leads with the stats row, an
        // unlocked one leads with the pay header, and a free article has neither.
        if (isPayContentEmpty()) {
            articleModel?.let { items.add(it) }
        } else {
            if (isPayVisible()) {
                items.add(headerItem)
            }
        }

        if (order == 1) {
            detailModel?.let { items.add(it) }
            items.addAll(liveModels)
        } else {
            liveModels.reversed().forEach { items.add(it) }
            detailModel?.let { items.add(it) }
        }

        items.add(sectionItem)
        // The reward row is shown for free articles, or for paid ones whose paid part arrived; it
        // is hidden while the article is locked.
        rewardSummary?.let { reward ->
            if (!hasRewardSummary() || isPayVisible()) {
                items.add(reward)
            }
        }
        if (moreNewsItems.isNotEmpty()) {
            items.add(moreItem)
            items.addAll(moreNewsItems)
        }
        items.add(bottomItem)

        // Runs last because the flags and serials depend on the final positions.
        markFirstAndLast()

        updateSerials()
    }

    val isAuthor get() = userInfoModel?.author?.id == LoginManager.getUserId3()

    /**
     * A null payCoin counts as 0, which makes the article free.
     */
    fun hasRewardSummary() = ((userInfoModel?.payCoin ?: 0) > 0)

    fun isPayVisible() = hasRewardSummary() && !detailModel?.basicInfo?.getPayContent()?.value.isNullOrEmpty()

    fun isPayContentEmpty() = hasRewardSummary() && detailModel?.basicInfo?.getPayContent()?.value.isNullOrEmpty()

    fun bindDetail(detail: QyArticleDetail) {
        // Clearing first keeps a rebind from duplicating entries.
        items.clear()
        liveModels.clear()
        moreNewsItems.clear()

        userInfoModel = detail.toSpreadArticleInfo()
        detailModel = createArticleBasicItem(detail.getId(), detail.getBasic(), detail.getCoins().getValue(), 0, order)
        latestCreateTime = detail.basic.createTime.seconds
        remainLiveNum = detail.remainPublishLiveNum

        // Live entries are stored in reverse of the server's list, and each one can raise
        // latestCreateTime.
        detail.getLiveInfoListList().reversed().forEach { liveInfo ->
            val liveModel = createLiveItem(liveInfo, 0, order)
            liveModels.add(liveModel)
            updateLatestCreateTime(liveModel)
        }
        articleModel = ArticleStats(articleId, detail.getCoins().getValue(), detail.getViewedNum(), detail.getIsRewardCheck().getValue())

        rewardSummary = toPraiseItem(detail.rewardSummary, CodeType.CodeTypeNine.value)

        detail.getMoreNewsListList()?.forEach {
            moreNewsItems.add(toMoreNewsItem(it))
        }
        rebuildItems()
    }

    /**
     * Stores the new order so later instances start with it, pushes it to the article and live
     * models, and then rebuilds.
     */
    fun changeOrder(newOrder: Int) {
        if (order == newOrder) return
        order = newOrder
        SystemSettings.putInt("qy_article_detail_order", newOrder)
        detailModel?.order = order
        liveModels.forEach { it.order = order }
        rebuildItems()
    }

    /**
     * Adds each user id at most once. The row object already in items is changed in place without
     * a rebuild, so the caller must refresh the view.
     */
    fun addReward(userId: Int, avatar: String) {
        rewardSummary?.let {
            val existed = it.userList.any { it.id == userId }
            if (!existed) {
                it.userList.add(BaseUserInfo(userId, "", avatar))
                it.praiseCount++
            }
        }
    }

    /**
     * Appends to liveModels and rebuilds. With order 1 the new entry lands after the earlier ones,
     * and with other orders before them. Returns -1 when no detail is bound, because items is then
     * empty.
     */
    fun addLiveInfo(liveInfo: QyArticleLiveInfo): Int {
        val liveModel = createLiveItem(liveInfo, 0, order)
        liveModels.add(liveModel)
        updateLatestCreateTime(liveModel)
        rebuildItems()
        return items.indexOf(liveModel)
    }

    fun formatLatestTime(): String = DateUtil.formatTime(latestCreateTime, DateUtil.DATE_FORMAT)
}

/** A row that only its type draws (the pay header, the live-section head, the more-news title, the statement). */
private class TypedRow(type: Int) : BaseRecyclerItem(type)
