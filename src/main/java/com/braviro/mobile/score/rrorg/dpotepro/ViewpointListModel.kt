package com.braviro.mobile.score.rrorg.dpotepro

import android.text.TextUtils
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.TitleDescItem as RankItem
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
                goodRate = "",
                title = viewpoint.title,
                content = viewpoint.content,
                matchId = viewpoint.scheduleId.toString(),
                ballKind = viewpoint.matchKind,
                matchTitle = viewpoint.matchTitle,
                minuteForStartMatch = viewpoint.matchTime,
                isSpread = if (viewpoint.topState) 1 else 0,
                isNeedPay = if (viewpoint.isFree) 0 else 1,
                payMoney = viewpoint.coin.toString(),
                viewCount = viewpoint.queryCount,
                viewStatus = viewpoint.isSee,
                isPublic = if (viewpoint.isOpen) 1 else 0,
                appraiseCount = viewpoint.hitNum.toString(),
                starPercent = viewpoint.hitRate.toString(),
                spreadStatus = viewpoint.state,
                publishTime = viewpoint.addTime,
                imagesUrl = viewpoint.strFile,
                spreadRemainMinute = viewpoint.topEnd.toString(),
                isCanAppraise = 0,
                is24HourShow = if (viewpoint.isOpen2) 1 else 0,
                spreadTurnsTime = viewpoint.reTime.toString(),
                showCheckRank = if (viewpoint.showCheckRank) 1 else 0,
                showCombatRank = if (viewpoint.showCombatRank) 1 else 0,
                goodRateValue = viewpoint.allHitRate.times(100).toInt().toString() + "%",
                goodRateMatch = viewpoint.allHitNum,
                showExpertRank = viewpoint.showExpertRank,
                recent = viewpoint.bestWinLog,
                addNewFans = viewpoint.fansNumNear10,
                isFinish = viewpoint.isMatchEnd,
                payCoin = viewpoint.queryCoins.toString(),
                handicap = viewpoint.guessKind,
                follow = viewpoint.isFollow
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
                viewpointId = CommonUtils.parseIntOrZero(fields[0]),
                baseUserInfo = BaseUserInfo(
                    CommonUtils.parseIntOrZero(fields[1]), fields[2], fields[3]
                ),
                userType = CommonUtils.parseIntOrZero(fields[4]),
                goodRate = fields[5],
                title = fields[6],
                content = fields[7],
                matchId = fields[8],
                ballKind = CommonUtils.parseIntOrZero(fields[9]),
                matchTitle = fields[10],
                minuteForStartMatch = CommonUtils.parseIntOrZero(fields[11]),
                isSpread = CommonUtils.parseIntOrZero(fields[12]),
                isNeedPay = CommonUtils.parseIntOrZero(fields[13]),
                payMoney = CommonUtils.stripTrailingZeros(fields[14]),
                viewCount = CommonUtils.parseIntOrZero(fields[15]),
                viewStatus = CommonUtils.parseIntOrZero(fields[16]),
                isPublic = CommonUtils.parseIntOrZero(fields[17]),
                appraiseCount = fields[18],
                starPercent = fields[19],
                spreadStatus = CommonUtils.parseIntOrZero(fields[20]),
                publishTime = fields[21],
                imagesUrl = fields[22],
                spreadRemainMinute = fields[23],
                isCanAppraise = CommonUtils.parseIntOrZero(fields[24]),
                is24HourShow = CommonUtils.parseIntOrZero(fields[25]),
                spreadTurnsTime = fields[26]
            )
            viewpointModel.itemType = 102
            viewpointModel.hasDecoration = true
            if (listType == DetailSubType.SubTypeOne || listType == DetailSubType.SubTypeThree || listType == DetailSubType.SubTypeFour || listType == DetailSubType.SubTypeTwo) {
                viewpointModel.showCheckRank = CommonUtils.parseIntAt(fields, 27)
                viewpointModel.showCombatRank = CommonUtils.parseIntAt(fields, 28)
                viewpointModel.goodRateValue = CommonUtils.getStringAt(fields, 29)
                viewpointModel.goodRateMatch = CommonUtils.parseIntAt(fields, 30)
                viewpointModel.showExpertRank = CommonUtils.parseIntAt(fields, 31) == 1
                viewpointModel.recent = fields[32]
                viewpointModel.addNewFans = NumberUtil.toInt(fields[33])
                viewpointModel.isFinish = "1" == fields[34]
                viewpointModel.payCoin = fields[35]
                viewpointModel.handicap = fields[36]
                viewpointModel.follow = if (listType == DetailSubType.SubTypeThree) true else CommonUtils.parseIntAt(fields, 37) == 1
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
        displayItems.clear()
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
            if (item is ViewpointModel && item.baseUserInfo.id == userId && item.follow != follow) {
                changedModels.add(item)
            }
        }
        return if (changedModels.isEmpty()) -1 else {
            changedModels.forEach {
                (it as ViewpointModel).follow = follow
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
            if (item is ViewpointModel && item.viewpointId == viewpointId) {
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
