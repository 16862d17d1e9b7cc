package com.braviro.mobile.score.state.detail

import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.base.MatchParser
import com.braviro.mobile.score.model.base.SectionItem
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.parseGuess
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.model.match.isSubTypeSix
import com.braviro.mobile.score.rrorg.TimedCache

class DetailReplyState : TimedCache() {
    var expanded: Boolean = false
    var pageIndex: Int = 0
    var adapterItems = arrayListOf<BaseRecyclerItem>()
    var headerItem: ViewpointModel = ViewpointModel()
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

    private fun parseHeader(modelData: String): ViewpointModel {
        val ss = modelData.split("\\^".toRegex()).toTypedArray()
        if (ss.size < 40) return ViewpointModel()
        val dataIndex = intArrayOf(0)
        val viewpointId = parseInt(ss[dataIndex[0]++])
        val userId = parseInt(ss[dataIndex[0]++])
        val nickName = ss[dataIndex[0]++]
        val icon = ss[dataIndex[0]++]
        val userInfo = BaseUserInfo(userId, nickName, icon)
        val follow = parseInt(ss[dataIndex[0]++])
        val star = ss[dataIndex[0]++]
        val subject = ss[dataIndex[0]++]
        val replyNum = ss[dataIndex[0]++]
        val viewNum = ss[dataIndex[0]++]
        val gameKind = parseInt(ss[dataIndex[0]++])
        val ballKindName = ss[dataIndex[0]++]
        val shortMatchNo = parseInt(ss[dataIndex[0]++])
        val matchId = parseInt(ss[dataIndex[0]++])
        val matchTime = parseInt(ss[dataIndex[0]++])
        val score = Tools.trimTrailingZeros(ss[dataIndex[0]++])
        val currPeriod = parseInt(ss[dataIndex[0]++])
        val halfRedCard = parseInt(ss[dataIndex[0]++])
        val halfBlueCard = parseInt(ss[dataIndex[0]++])
        val homeName = ss[dataIndex[0]++]
        val homeLogo = ss[dataIndex[0]++]
        val homeScore = parseInt(ss[dataIndex[0]++])
        val homeRedCards = ss[dataIndex[0]++]
        val homeCorners = ss[dataIndex[0]++]
        val awayName = ss[dataIndex[0]++]
        val awayScore = parseInt(ss[dataIndex[0]++])
        val awayRedCards = parseInt(ss[dataIndex[0]++])
        val awayLogo = ss[dataIndex[0]++]
        val awayCorners = ss[dataIndex[0]++]
        val liveStatus = parseInt(ss[dataIndex[0]++])
        val openStatus = parseInt(ss[dataIndex[0]++])
        val gameJdst = ss[dataIndex[0]++]
        val isOpen = parseInt(ss[dataIndex[0]++]) == 1
        val referenceIsOpen = ss[dataIndex[0]++]
        val totalNum = parseInt(ss[dataIndex[0]++])
        val isReplyVip = Tools.parseIntAt(ss, dataIndex[0]++) == 1
        val expertFlag = ss[dataIndex[0]++]
        val agreeNum = NumberUtil.parseInt(ss[dataIndex[0]++])
        val agree = "1" == ss[dataIndex[0]++]
        val publishtime = ss[dataIndex[0]++]
        val sffx = ss[dataIndex[0]++]
        val model = ViewpointModel(
                viewpointId = viewpointId,
                baseUserInfo2 = userInfo,
                isFollow = follow,
                starNum = star,
                subject = subject,
                replyNum = replyNum,
                viewNum = viewNum,
                gameKind = gameKind,
                ballKindName = ballKindName,
                matchNo = shortMatchNo,
                matchId = matchId,
                matchTime = matchTime,
                score = score,
                period = currPeriod,
                homeTeamYellowCard = halfRedCard,
                homeTeamPKHit = halfBlueCard,
                homeTeamName = homeName,
                homeTeamLogo = homeLogo,
                homeTeamScore = homeScore,
                homeTeamRedCard = homeRedCards,
                homeTeamPKHit2 = homeCorners,
                awayTeamName = awayName,
                awayTeamScore = awayScore,
                awayTeamRedCard = awayRedCards,
                awayTeamLogo = awayLogo,
                awayTeamPKHit2 = awayCorners,
                liveStatus = liveStatus,
                openStatus = openStatus,
                referenceIsOpen = referenceIsOpen,
                totalNum = totalNum,
                gameJdst = gameJdst,
                isOpen = isOpen,
                isReplyVip = isReplyVip,
                expertFlag = expertFlag,
                referenceNum = agreeNum,
                selected = agree,
                publishtime = publishtime,
                smallTypeName = sffx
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
                    if (model2.handicapKind != HandicapKind.Standard) break
                }
            }
            repliesByCategory[info] = list
        }
    }

    // 只解析第一条赛事
    private fun parseTopics(ballKind: Int, replyData: String) {
        matchList.clear()
        for (s in replyData.split("\\!".toRegex())) {
            val matchInfo = MatchParser.parseMatch(ballKind, s) ?: break
            matchList.add(matchInfo)
            break
        }
    }

    private fun parseInt(v: String): Int {
        return Tools.parseIntOrZero(v)
    }

    // 以 "$$" 分段：头部、索引、赛事、回复、末段数据
    fun parseResult(resultData: String) {
        val s = resultData.split("\\$\\$".toRegex())
        if (s.size < 5) return
        headerItem = parseHeader(s[0])
        currentIndex = parseInt(s[1])
        headerItem.minStar = currentIndex
        parseTopics(headerItem.ballKind, s[2])
        parseReplies(headerItem.ballKind, s[3])
        lastResult = s[4]
    }

    fun buildItems(currentIdIndex: Int) {
        adapterItems.clear()
        if (isSubTypeSix(listType)) {
            adapterItems.add(headerItem)
            adapterItems.add(loadingFooter)
            adapterItems.add(replyFooter)
            if (currentIdIndex < comments.size - 1 && comments[currentIdIndex].viewpointId2 != -1) {
                adapterItems.add(comments[currentIdIndex])
            } else {
                adapterItems.add(emptyFooter)
            }
        } else {
            adapterItems.add(headerItem)
            if (comments.size > 0) {
                adapterItems.add(if (ScoreApplication.isNewBuild) topFooter else dividerFooter)
                adapterItems.addAll(comments)
            }
            adapterItems.add(loadingFooter)
        }
    }

    fun updateFollow(userId: Int, follow: Boolean): Int {
        if (headerItem.baseUserInfo2.userId == userId && headerItem.followed != follow) {
            headerItem.followed = follow
            return adapterItems.indexOf(headerItem)
        }
        return -1
    }


    fun parseComments(resultData: String) {
        comments.clear()
        itemIds.clear()
        itemIds.add(pageIndex)
        for ((index, d) in resultData.split("\\!".toRegex()).withIndex()) {
            val ss = d.split("\\^".toRegex()).toTypedArray()
            if (ss.size < 19) return
            val dataIndex = intArrayOf(0)
            val viewpointId = parseInt(ss[dataIndex[0]++])
            val content = ss[dataIndex[0]++]
            val replyTime = ss[dataIndex[0]++]
            val replyNum = parseInt(ss[dataIndex[0]++])
            val disFollowTime = ss[dataIndex[0]++]
            val ownerId = parseInt(ss[dataIndex[0]++])
            val disFollowOwner = ss[dataIndex[0]++]
            val replyFlag = parseInt(ss[dataIndex[0]++])
            val replyExtra = ss[dataIndex[0]++]
            val userId = parseInt(ss[dataIndex[0]++])
            val nickName = ss[dataIndex[0]++]
            val icon = ss[dataIndex[0]++]
            val userInfo = BaseUserInfo(userId, nickName, icon)
            val oldDjl = ss[dataIndex[0]++]
            val africanStar = parseInt(ss[dataIndex[0]++])
            val rechargeType = parseInt(ss[dataIndex[0]++])
            val expertFlag = ss[dataIndex[0]++]
            val hasImage = Tools.parseIntAt(ss, dataIndex[0]++) == 1
            val serverTimeString = ss[dataIndex[0]++]
            val praise = ss[dataIndex[0]++]
            val viewpointModel = ViewpointModel(
                    viewpointId = viewpointId,
                    baseUserInfo2 = userInfo,
                    isFollow = 1,
                    subject = content,
                    replyNum = replyExtra,
                    viewNum = replyTime,
                    gameKind = replyNum,
                    ballKindName = disFollowTime,
                    matchTime = ownerId,
                    score = disFollowOwner,
                    homeTeamYellowCard = replyFlag,
                    homeTeamRedCard = expertFlag,
                    liveStatus = africanStar,
                    openStatus = rechargeType,
                    gameJdst = oldDjl,
                    isReplyVip = hasImage,
                    publishtime = serverTimeString,
                    smallTypeName = praise
            )
            viewpointModel.itemType = if (isSubTypeSix(listType)) 103 else 104
            // 除最后一条外显示分割线
            viewpointModel.hasDecoration = if (isSubTypeSix(listType)) false else index < resultData.split("\\!".toRegex()).size - 1
            comments.add(viewpointModel)
            itemIds.add(viewpointModel.viewpointId2)
            adapterItems.add(viewpointModel)
        }
        if (isSubTypeSix(listType)) {
            val footer = ViewpointModel(viewpointId = -1)
            footer.itemType = 108
            comments.add(footer)
        }
    }

}
