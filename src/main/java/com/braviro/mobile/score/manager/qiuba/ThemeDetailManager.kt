/*
 * Keeps the state of a theme detail screen and flattens it into one ordered list of recycler rows.
 * setThemeDetail builds the theme row, the matches with their guess models and the related themes,
 * then loads the first comment page. onCommentsLoaded replaces or appends comment pages. Both
 * finish in rebuildItems, which regenerates items from scratch. The score methods change the
 * shared MatchInfo2 objects in place and report whether, or where, the list must be redrawn.
 */
package com.braviro.mobile.score.manager.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.extension.mutableLiveData as liveDataOf
import com.braviro.mobile.score.utils.ScoreUpdateUtils.findScoreUpdate
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.base.TitleDescItem as SimpleTypeItem
import com.braviro.mobile.score.model.base.empty as initialNextPage
import com.braviro.mobile.score.model.base.genBaseMatchModel as toBaseMatchModel
import com.braviro.mobile.score.model.base.genBaseGuessList as toGuessModels
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.model.qiuba.Phase
import com.braviro.mobile.score.model.qiuba.RecommendItem
import com.braviro.mobile.score.model.qiuba.ShowSortItem
import com.braviro.mobile.score.model.qiuba.ValueType as ShowType
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.model.qiuba.ThemeDetailItem
import com.braviro.mobile.score.model.qiuba.SortType
import com.braviro.mobile.score.model.qiuba.phase
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.qiuba.Author
import com.braviro.mobile.score.protobuf.qiuba.ThemeComment
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo

class ThemeDetailManager {
    var currentTheme: ThemeDetailItem? = null
    var items: ArrayList<BaseRecyclerItem> = arrayListOf()
    var pageInfo: NextPage = initialNextPage()
    var relatedThemes: ArrayList<RecommendItem> = arrayListOf()
    var comments: ArrayList<ThemeCommentItem> = arrayListOf()
    var matches: ArrayList<MatchInfo2> = arrayListOf()
    /**
     * Filled only by applyMatches, with one entry per element of matches, keyed by that same
     * object.
     */
    var matchOdds: HashMap<MatchInfo2, List<BaseGuessModel>> = hashMapOf()


    private val topSection: SimpleTypeItem by lazy {
        SimpleTypeItem(SortType.SortTypeTwo.value)
    }

    private val loadingSection: SimpleTypeItem by lazy {
        SimpleTypeItem(SortType.SortTypeSix.value)
    }

    private val moreSection: SimpleTypeItem by lazy {
        SimpleTypeItem(SortType.SortTypeSeven.value)
    }

    private val commentHeaderSection: SimpleTypeItem by lazy {
        SimpleTypeItem(SortType.SortTypeEight.value)
    }

    /**
     * A separate object from commentHeaderSection that carries the same sort type value; it is
     * placed just before moreSection in the footer.
     */
    private val emptySection: SimpleTypeItem by lazy {
        SimpleTypeItem(SortType.SortTypeEight.value)
    }

    /**
     * The first live value starts at ValueTypeZero. The second is restored from the saved sort
     * setting, falling back to PhaseZero when nothing is stored.
     */
    val sortItem: ShowSortItem by lazy {
        ShowSortItem(
                liveDataOf(ShowType.ValueTypeZero),
                liveDataOf(SystemSettings.getInt("Key_QiuBa_TopicDetail_Sort", Phase.PhaseZero.value).phase())
        )
    }


    /**
     * Ids recorded through addCommentId. Refreshes never clear them, so the mark still applies to
     * comments after a reload.
     */
    private val commentIds: ArrayList<Int> by lazy {
        arrayListOf<Int>()
    }

    /**
     * Gives -1 while items is empty, which is the case until a theme has been set.
     */
    fun getSortItemIndex(): Int {
        return items.indexOf(sortItem)
    }

    /**
     * With refresh, the previous comments are dropped first; without it, the new page is appended.
     * Agree users and replies are copied into new lists owned by each item.
     */
    private fun loadComments(refresh: Boolean, themeCommentList: ThemeCommentList) {
        if (refresh) comments.clear()
        themeCommentList.commentList.forEach {
            comments.add(ThemeCommentItem(
                    it,
                    arrayListOf<Author>().apply { addAll(it.agreeUserListList) },
                    it.agreeNum,
                    arrayListOf<ThemeComment.ReplyCommentInfo>().apply { addAll(it.replyListList) },
                    commentIds.contains(it.id)
            ))
        }
        // Always replaced by the latest page's flag, so the footer decision in rebuildItems
        // reflects only the most recent load.
        pageInfo = NextPage(themeCommentList.nextPageFlag.value)
    }

    /**
     * Row order is the theme, then the top section and related themes when there are any, the
     * comment header, the sort row, and then either the comments or a loading row. With no theme,
     * items stays empty. Example: 2 related themes, 3 comments and an empty pageInfo give theme,
     * top, r1, r2, header, sort, c1, c2, c3, empty, more, which is 11 rows.
     */
    private fun rebuildItems() {
        items.clear()
        currentTheme?.let { currentTheme ->
            items.add(currentTheme)
            if (relatedThemes.isNotEmpty()) {
                items.add(topSection)
                items.addAll(relatedThemes)
            }
            items.add(commentHeaderSection)
            items.add(sortItem)
            if (comments.isNotEmpty()) {
                items.addAll(comments)
                // With comments present, the footer appears only when pageInfo reports no further
                // page.
                if (pageInfo.isEmpty()) addFooter()
            } else {
                items.add(loadingSection)
                addFooter()
            }
        }
    }

    private fun addFooter() {
        items.add(emptySection)
        items.add(moreSection)
    }

    /**
     * Both collections are rebuilt together, and each converted match is the same object that
     * serves as its odds key.
     */
    private fun applyMatches(matchInfoList: List<ThemeDetailInfo.MatchInfo>) {
        matches.clear()
        matchOdds.clear()
        for (matchInfo in matchInfoList) {
            val match = matchInfo.toBaseMatchModel()
            matches.add(match)
            matchOdds.put(match, matchInfo.toGuessModels())
        }
    }

    fun onCommentsLoaded(refresh: Boolean, themeCommentList: ThemeCommentList) {
        loadComments(refresh, themeCommentList)
        rebuildItems()
    }

    fun setThemeDetail(detail: ThemeDetailInfo, themeCommentList: ThemeCommentList) {
        currentTheme = ThemeDetailItem(
                detail,
                detail.isFollow,
                arrayListOf<Author>().apply { addAll(detail.agreeUserListList) },
                detail.agreeNum,
                detail.basicInfo.isTop,
                detail.basicInfo.isHighLight,
                detail.basicInfo.isCloseComment
        )
        applyMatches(detail.matchListList)
        relatedThemes.clear()
        for (themeInfo in detail.otherThemeListList) {
            relatedThemes.add(RecommendItem(themeInfo, true))
        }
        // Only the last related theme loses its decoration; every other one keeps the value true
        // from construction.
        relatedThemes.lastOrNull()?.let {
            it.hasDecoration = false
        }
        // Always a refresh, so comments from a previously shown theme are discarded.
        loadComments(true, themeCommentList)
        rebuildItems()
    }

    // Returns true when a football match is in progress or any match received an update
    fun applyScoreUpdates(changes: List<ScoreUpdate>): Boolean {
        // A football match in playing status makes the result true even when no update matches it.
        var needRefresh = false
        for (match in matches) {
            if (match.ballKind == BallKind.BallKindFootball.value
                    && Zq_Match.isPlayingStatus(match.status)) {
                needRefresh = true
                break
            }
        }

        for (match in matches) {
            // Updates are matched by ball kind and the match id as a string, and then written
            // straight into the shared match object.
            findScoreUpdate(changes, match.ballKind, match.matchId.toString())?.let { update ->
                match.matchTime = update.startTime
                match.status = gggd.rpd.topped.stdgge.util.NumberUtil.parseIntOrZero(update.statusCode)
                match.homeScore = update.homeScore
                match.guestScore = update.awayScore
                needRefresh = true
            }
        }
        return needRefresh
    }

    /**
     * Like applyScoreUpdates but leaves matchTime unchanged. It returns the theme row's index when
     * at least one match was updated, and -1 when none was or changes is null.
     */
    fun updateMatchScores(changes: List<ScoreUpdate>?): Int {
        var index = -1
        changes?.let {
            matches.forEach { match ->
                val update = findScoreUpdate(
                        it,
                        match.ballKind,
                        match.matchId.toString()
                )
                if (update != null) {
                    match.status = gggd.rpd.topped.stdgge.util.NumberUtil.parseIntOrZero(update.statusCode)
                    match.homeScore = update.homeScore
                    match.guestScore = update.awayScore
                    currentTheme?.let { theme ->
                        index = items.indexOf(theme)
                    }
                }
            }
        }
        return index
    }

    /**
     * Does not touch existing comment items; only comments built on later loads see the new id.
     */
    fun addCommentId(commentId: Int) {
        if (!commentIds.contains(commentId)) {
            commentIds.add(commentId)
        }
    }

    /**
     * Acts only when the theme author's userId matches and the follow state really changes. It
     * then returns the theme row index to redraw; every other case returns -1.
     */
    fun updateFollow(userId: Int, isFollow: Boolean): Int {
        currentTheme?.run {
            val userInfo = detail.basicInfo.userInfo
            if (userInfo.userId == userId) {
                if (this.follow != isFollow) {
                    this.follow = isFollow
                    return items.indexOf(this)
                }
            }
        }
        return -1
    }

    fun removeComment(comment: ThemeCommentItem) {
        // The list is rebuilt only if the comment was actually present.
        if (comments.remove(comment)) {
            rebuildItems()
        }
    }

}
