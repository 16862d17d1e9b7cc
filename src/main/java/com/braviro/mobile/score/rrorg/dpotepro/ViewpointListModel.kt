package com.braviro.mobile.score.rrorg.dpotepro

import android.text.TextUtils
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.RankItem
import com.braviro.mobile.score.model.base.emptyState
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.protobuf.vcai.VCaiMatchViewpoint
import com.braviro.mobile.score.rrorg.LoginState
import gggd.rpd.topped.stdgge.util.NumberUtil

class ViewpointListModel : LoginState() {

    private val displayItems = ArrayList<BaseRecyclerItem>()
    private val newItems = ArrayList<BaseRecyclerItem>()
    private val topRankItems = ArrayList<RankItem>()
    var extraData = ""
    var payloadKey = ""

    val topRanks: List<RankItem>
        get() = topRankItems

    val items: List<BaseRecyclerItem>
        get() = displayItems

    val isLastPage2: Boolean
        get() = currentPage >= totalPages

    private fun loadFromProto(listData: VCaiMatchViewpoint, isRefresh: Boolean) {
        if (isRefresh) {
            clearNewItems()
        }
        val viewpointList = listData.viewpointsList
        for (viewpoint in viewpointList) {
            val viewpointModel = ViewpointModel(
                viewpoint.wqId,
                BaseUserInfo(
                    viewpoint.userId,
                    viewpoint.userName,
                    viewpoint.headerPic
                ),
                viewpoint.wqKind,
                cleanContent = "",
                title = viewpoint.title,
                content = viewpoint.content,
                scheduleId = viewpoint.scheduleId.toString(),
                kindOfMatch = viewpoint.matchKind,
                matchTitle = viewpoint.matchTitle,
                matchTime = viewpoint.matchTime,
                topState = if (viewpoint.topState) 1 else 0,
                isFree = if (viewpoint.isFree) 1 else 0,
                likeCoins = viewpoint.coin.toString(),
                viewCount = viewpoint.queryCount,
                isSeen = viewpoint.isSee,
                isCommonWq = if (viewpoint.isOpen) 1 else 0,
                rightTimes = viewpoint.hitNum.toString(),
                rightRate = viewpoint.hitRate.toString(),
                status = viewpoint.state,
                recommendTime = viewpoint.addTime,
                liveUrl = viewpoint.strFile,
                topEnd = viewpoint.topEnd.toString(),
                multiMatch = 0,
                isInternalHit = if (viewpoint.isOpen2) 1 else 0,
                rightTimes2 = viewpoint.reTime.toString(),
                showCheckRank = if (viewpoint.showCheckRank) 1 else 0,
                showCombatRank = if (viewpoint.showCombatRank) 1 else 0,
                goodRateValue = viewpoint.allHitRate.times(100).toInt().toString() + "%",
                allHitNum = viewpoint.allHitNum,
                showExpertRank = viewpoint.showExpertRank,
                bestWinLog = viewpoint.bestWinLog,
                maxFollowRank = viewpoint.fansNumNear10,
                isFansApplyEnd = viewpoint.isMatchEnd,
                fansUnlockPrice = viewpoint.queryCoins.toString(),
                ballKind = viewpoint.guessKind,
                isFollow = viewpoint.isFollow
            )
            viewpointModel.itemType = 102
            viewpointModel.hasDecoration = true
            newItems.add(viewpointModel)
        }
        refreshDisplayItems()
    }

    private fun loadItems(listData: String, isRefresh: Boolean, listType: DetailSubType) {
        if (isRefresh) {
            clearNewItems()
        }
        val viewpointStrList = listData.split("!")
        for (str in viewpointStrList) {
            val fields = str.split("\\^".toRegex()).toTypedArray()
            if (listType == DetailSubType.SubTypeThree) {
                if (fields.size < 37) {
                    continue
                }
            } else {
                if (fields.size < 38) {
                    continue
                }
            }
            val viewpointModel = ViewpointModel(
                wqId = CommonUtils.parseIntOrZero(fields[0]),
                baseUserInfo = BaseUserInfo(
                    CommonUtils.parseIntOrZero(fields[1]), fields[2], fields[3]
                ),
                wqKind = CommonUtils.parseIntOrZero(fields[4]),
                cleanContent = fields[5],
                title = fields[6],
                content = fields[7],
                scheduleId = fields[8],
                kindOfMatch = CommonUtils.parseIntOrZero(fields[9]),
                matchTitle = fields[10],
                matchTime = CommonUtils.parseIntOrZero(fields[11]),
                topState = CommonUtils.parseIntOrZero(fields[12]),
                isFree = CommonUtils.parseIntOrZero(fields[13]),
                likeCoins = CommonUtils.stripTrailingZeros(fields[14]),
                viewCount = CommonUtils.parseIntOrZero(fields[15]),
                isSeen = CommonUtils.parseIntOrZero(fields[16]),
                isCommonWq = CommonUtils.parseIntOrZero(fields[17]),
                rightTimes = fields[18],
                rightRate = fields[19],
                status = CommonUtils.parseIntOrZero(fields[20]),
                recommendTime = fields[21],
                liveUrl = fields[22],
                topEnd = fields[23],
                multiMatch = CommonUtils.parseIntOrZero(fields[24]),
                isInternalHit = CommonUtils.parseIntOrZero(fields[25]),
                rightTimes2 = fields[26]
            )
            viewpointModel.itemType = 102
            viewpointModel.hasDecoration = true
            if (listType == DetailSubType.SubTypeOne || listType == DetailSubType.SubTypeThree || listType == DetailSubType.SubTypeFour || listType == DetailSubType.SubTypeTwo) {
                viewpointModel.showCheckRank = CommonUtils.parseIntAt(fields, 27)
                viewpointModel.showCombatRank = CommonUtils.parseIntAt(fields, 28)
                viewpointModel.goodRateValue = CommonUtils.getStringAt(fields, 29)
                viewpointModel.allHitNum = CommonUtils.parseIntAt(fields, 30)
                viewpointModel.showExpertRank = CommonUtils.parseIntAt(fields, 31) == 1
                viewpointModel.recent = fields[32]
                viewpointModel.addNewFans = NumberUtil.toInt(fields[33])
                viewpointModel.isNeedPay = "1" == fields[34]
                viewpointModel.goodRateValue2 = fields[35]
                viewpointModel.handicap = fields[36]
                viewpointModel.isFollow = if (listType == DetailSubType.SubTypeThree) true else CommonUtils.parseIntAt(fields, 37) == 1
            }

            newItems.add(viewpointModel)
        }
        if (listType == DetailSubType.SubTypeThree && newItems.isEmpty()) {
            newItems.add(emptyState(ResUtils.getString(R.string.vcai_no_viewpoint)))
        }
        refreshDisplayItems()
    }

    private fun refreshDisplayItems() {
        if (newItems.isEmpty()) return
        displayItems.clear()
        displayItems.addAll(newItems)
    }

    private fun clearNewItems() {
        newItems.clear()
    }

    fun parseTopRanks(result: String) {
        if (TextUtils.isEmpty(result)) {
            return
        }
        val viewpointStrList = result.split("!")
        topRankItems.clear()

        for (str in viewpointStrList) {
            val field = str.split("\\^".toRegex()).toTypedArray()
            if (field.size < 2) continue

            topRankItems.add(RankItem(102, field[0], field[1]))
        }
    }

    fun setFollowByUser(userId: Int, follow: Boolean): Int {
        val changedModels = ArrayList<BaseRecyclerItem>()
        for (item in displayItems) {
            if (item is ViewpointModel && item.baseUserInfo2.userId == userId && item.isFollow != follow) {
                changedModels.add(item)
            }
        }
        return if (changedModels.isEmpty()) -1 else {
            changedModels.forEach {
                (it as ViewpointModel).isFollow = follow
            }
            0
        }
    }

    fun loadFirstPage(resultData: String, isRefresh: Boolean) {
        totalPages = 1
        currentPage = 1
        loadItems(resultData, isRefresh, DetailSubType.SubTypeOne)
    }

    fun applyResponse(list: VCaiMatchViewpoint, isRefresh: Boolean) {
        try {
            totalPages = list.totalPage
            currentPage = list.currentPage
            loadFromProto(list, isRefresh)
        } catch (e: Exception) {
            e.printStackTrace()
            // ignore
        }
    }

    fun updateViewpointStatus(viewpointId: Int, status: Int): Int {
        displayItems.forEach { item ->
            if (item is ViewpointModel && item.viewpointId2 == viewpointId) {
                item.viewStatus = status
                return displayItems.indexOf(item)
            }
        }
        return -1
    }

    fun loadTokenPage(resultData: String, isRefresh: Boolean) {
        val strList = resultData.split("\\$\\$".toRegex()).toTypedArray()
        if (strList.size < 2) return
        extraData = strList[1]
        loadItems(strList[0], isRefresh, DetailSubType.SubTypeOne)
    }

    fun loadPagePayload(resultData: String, isRefresh: Boolean) {
        val strList = resultData.split("\\$\\$".toRegex()).toTypedArray()
        if (strList.size < 3) return
        payloadKey = strList[1]
        val fields = strList[2].split("\\^".toRegex()).toTypedArray()
        if (fields.size < 2) return
        totalPages = CommonUtils.parseIntOrZero(fields[0])
        currentPage = CommonUtils.parseIntOrZero(fields[1])
        loadItems(strList[0], isRefresh, DetailSubType.SubTypeThree)
    }
}
