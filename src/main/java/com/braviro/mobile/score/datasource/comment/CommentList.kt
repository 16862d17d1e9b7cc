package com.braviro.mobile.score.datasource.comment

import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.base.parseMatchInfo
import com.braviro.mobile.score.model.base.TipItem as SectionItem
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.parseGuess
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.model.match.isSubTypeSix
import com.braviro.mobile.score.rrorg.TimedCache

/**
 * A viewpoint's detail as the server sends it (kind=5), in "$$" parts: the viewpoint (parseHeader's
 * 40 "^" fields), its index (the lowest rating), its match, the guesses and the reward line. The
 * detail page (VCaiDetailPresenter) also keeps here the ids it pages through, the author's or the
 * match's other viewpoints (kind=34, parseComments' form) and the rows of its list.
 */
class CommentList : TimedCache() {
    private var expanded: Boolean = false
    var pageIndex: Int = 0
    private var adapterItems = arrayListOf<BaseRecyclerItem>()
    var viewpoint: ViewpointModel = ViewpointModel()
    val comments = arrayListOf<ViewpointModel>()
    var currentIndex = 1
    var matchList = arrayListOf<MatchInfo2>()
    var repliesByCategory = hashMapOf<MatchInfo2, List<BaseGuessModel>>()
    var lastResult: String = ""
    var listType: DetailSubType = DetailSubType.SubTypeOne
    val itemIds = arrayListOf<Int>()
    private val loadingFooter: SectionItem by lazy { SectionItem(105) }
    private val dividerFooter: SectionItem by lazy { SectionItem(106) }
    private val emptyFooter: SectionItem by lazy { SectionItem(107) }
    private val replyFooter: SectionItem by lazy { SectionItem(108) }
    private val topFooter: SectionItem by lazy { SectionItem(109) }

    /** The reader's own rating of the shown viewpoint. */
    val store = RatingStore()

    inner class RatingStore {
        fun save(value: String) {
            viewpoint.appraiseValue = value
        }
    }

    fun setup(detailSubType: DetailSubType) {
        listType = detailSubType
    }

    fun getPageId(): MutableList<Int> = itemIds

    fun setExpanded(isExpanded: Boolean) {
        expanded = isExpanded
    }

    fun hasMore() = expanded

    fun getViewpointList(): List<ViewpointModel> = comments

    fun getAdapterItems(): ArrayList<BaseRecyclerItem> = ArrayList(adapterItems)

    private fun parseHeader(modelData: String): ViewpointModel {
        val fields = modelData.split("\\^".toRegex()).toTypedArray()
        if (fields.size < 40) return ViewpointModel()
        val dataIndex = intArrayOf(0)
        val viewpointId = parseInt(fields[dataIndex[0]++])
        val userId = parseInt(fields[dataIndex[0]++])
        val nickName = fields[dataIndex[0]++]
        val icon = fields[dataIndex[0]++]
        val userInfo = BaseUserInfo(userId, nickName, icon)
        val follow = parseInt(fields[dataIndex[0]++])
        val star = fields[dataIndex[0]++]
        val subject = fields[dataIndex[0]++]
        val replyNum = fields[dataIndex[0]++]
        val viewNum = fields[dataIndex[0]++]
        val gameKind = parseInt(fields[dataIndex[0]++])
        val ballKindName = fields[dataIndex[0]++]
        val shortMatchNo = parseInt(fields[dataIndex[0]++])
        val matchId = parseInt(fields[dataIndex[0]++])
        val matchTime = parseInt(fields[dataIndex[0]++])
        val score = Tools.stripTrailingZeros(fields[dataIndex[0]++])
        val currPeriod = parseInt(fields[dataIndex[0]++])
        val halfRedCard = parseInt(fields[dataIndex[0]++])
        val halfBlueCard = parseInt(fields[dataIndex[0]++])
        val homeName = fields[dataIndex[0]++]
        val homeLogo = fields[dataIndex[0]++]
        val homeScore = parseInt(fields[dataIndex[0]++])
        val homeRedCards = fields[dataIndex[0]++]
        val homeCorners = fields[dataIndex[0]++]
        val awayName = fields[dataIndex[0]++]
        val awayScore = parseInt(fields[dataIndex[0]++])
        val awayRedCards = parseInt(fields[dataIndex[0]++])
        val awayLogo = fields[dataIndex[0]++]
        val awayCorners = fields[dataIndex[0]++]
        val liveStatus = parseInt(fields[dataIndex[0]++])
        val openStatus = parseInt(fields[dataIndex[0]++])
        val gameJdst = fields[dataIndex[0]++]
        val isOpen = parseInt(fields[dataIndex[0]++]) == 1
        val referenceIsOpen = fields[dataIndex[0]++]
        val totalNum = parseInt(fields[dataIndex[0]++])
        val isReplyVip = Tools.parseIntAt(fields, dataIndex[0]++) == 1
        val expertFlag = fields[dataIndex[0]++]
        val agreeNum = NumberUtil.parseInt(fields[dataIndex[0]++])
        val agree = "1" == fields[dataIndex[0]++]
        val publishtime = fields[dataIndex[0]++]
        val sffx = fields[dataIndex[0]++]
        val model = ViewpointModel(
                viewpointId = viewpointId,
                baseUserInfo = userInfo,
                userType = follow,
                goodRate = star,
                title = subject,
                content = replyNum,
                matchId = viewNum,
                ballKind = gameKind,
                matchTitle = ballKindName,
                minuteForStartMatch = shortMatchNo,
                isSpread = matchId,
                isNeedPay = matchTime,
                payMoney = score,
                viewCount = currPeriod,
                viewStatus = halfRedCard,
                isPublic = halfBlueCard,
                appraiseCount = homeName,
                starPercent = homeLogo,
                spreadStatus = homeScore,
                publishTime = homeRedCards,
                imagesUrl = homeCorners,
                spreadRemainMinute = awayName,
                isCanAppraise = awayScore,
                is24HourShow = awayRedCards,
                spreadTurnsTime = awayLogo,
                appraiseValue = awayCorners,
                showCheckRank = liveStatus,
                showCombatRank = openStatus,
                goodRateValue = referenceIsOpen,
                goodRateMatch = totalNum,
                desc = gameJdst,
                follow = isOpen,
                showExpertRank = isReplyVip,
                recent = expertFlag,
                addNewFans = agreeNum,
                isFinish = agree,
                payCoin = publishtime,
                handicap = sffx
        )
        model.itemType = 102
        return model
    }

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

    private fun parseInt(v: String): Int {
        return Tools.parseIntOrZero(v)
    }

    // 以 "$$" 分段：头部、索引、赛事、回复、末段数据
    fun applyDetail(resultData: String) {
        val s = resultData.split("\\$\\$".toRegex())
        if (s.size < 5) return
        viewpoint = parseHeader(s[0])
        currentIndex = parseInt(s[1])
        viewpoint.minStar = currentIndex
        parseTopics(viewpoint.ballKind, s[2])
        parseReplies(viewpoint.ballKind, s[3])
        lastResult = s[4]
    }

    fun buildItems(currentIdIndex: Int) {
        adapterItems.clear()
        if (isSubTypeSix(listType)) {
            adapterItems.add(viewpoint)
            adapterItems.add(loadingFooter)
            adapterItems.add(replyFooter)
            if (currentIdIndex < comments.size - 1 && comments[currentIdIndex].viewpointId != -1) {
                adapterItems.add(comments[currentIdIndex])
            } else {
                adapterItems.add(emptyFooter)
            }
        } else {
            adapterItems.add(viewpoint)
            if (comments.size > 0) {
                adapterItems.add(if (ScoreApplication.newBuild) topFooter else dividerFooter)
                adapterItems.addAll(comments)
            }
            adapterItems.add(loadingFooter)
        }
    }

    fun updateFollow(userId: Int, follow: Boolean): Int {
        if (viewpoint.baseUserInfo.id == userId && viewpoint.follow != follow) {
            viewpoint.follow = follow
            return adapterItems.indexOf(viewpoint)
        }
        return -1
    }


    fun parseComments(resultData: String) {
        comments.clear()
        itemIds.clear()
        itemIds.add(pageIndex)
        for ((index, d) in resultData.split("\\!".toRegex()).withIndex()) {
            val fields = d.split("\\^".toRegex()).toTypedArray()
            if (fields.size < 19) continue
            val dataIndex = intArrayOf(0)
            val viewpointId = parseInt(fields[dataIndex[0]++])
            val content = fields[dataIndex[0]++]
            val replyTime = fields[dataIndex[0]++]
            val replyNum = parseInt(fields[dataIndex[0]++])
            val disFollowTime = fields[dataIndex[0]++]
            val ownerId = parseInt(fields[dataIndex[0]++])
            val disFollowOwner = fields[dataIndex[0]++]
            val replyFlag = parseInt(fields[dataIndex[0]++])
            val replyExtra = fields[dataIndex[0]++]
            val userId = parseInt(fields[dataIndex[0]++])
            val nickName = fields[dataIndex[0]++]
            val icon = fields[dataIndex[0]++]
            val userInfo = BaseUserInfo(userId, nickName, icon)
            val oldDjl = fields[dataIndex[0]++]
            val africanStar = parseInt(fields[dataIndex[0]++])
            val rechargeType = parseInt(fields[dataIndex[0]++])
            val expertFlag = fields[dataIndex[0]++]
            val hasImage = Tools.parseIntAt(fields, dataIndex[0]++) == 1
            val serverTimeString = fields[dataIndex[0]++]
            val praise = fields[dataIndex[0]++]
            val viewpointModel = ViewpointModel(
                    viewpointId = viewpointId,
                    baseUserInfo = userInfo,
                    userType = 1,
                    title = content,
                    content = replyExtra,
                    matchId = replyTime,
                    ballKind = replyNum,
                    matchTitle = disFollowTime,
                    isNeedPay = ownerId,
                    payMoney = disFollowOwner,
                    viewStatus = replyFlag,
                    publishTime = expertFlag,
                    showCheckRank = africanStar,
                    showCombatRank = rechargeType,
                    desc = oldDjl,
                    showExpertRank = hasImage,
                    payCoin = serverTimeString,
                    handicap = praise
            )
            viewpointModel.itemType = if (isSubTypeSix(listType)) 103 else 104
            // 除最后一条外显示分割线
            viewpointModel.hasDecoration = if (isSubTypeSix(listType)) false else index < resultData.split("\\!".toRegex()).size - 1
            comments.add(viewpointModel)
            itemIds.add(viewpointModel.viewpointId)
            adapterItems.add(viewpointModel)
        }
        if (isSubTypeSix(listType)) {
            val footer = ViewpointModel(viewpointId = -1)
            footer.itemType = 108
            comments.add(footer)
        }
    }

}
