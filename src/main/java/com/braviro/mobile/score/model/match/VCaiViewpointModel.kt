/*
 * Holds one viewpoint entry as a recycler list item, with a default for every property so an empty
 * instance is always valid. Most state is kept as integer flags rather than booleans, and three
 * helper methods turn the payment flags into the questions a list or detail view asks. Because it
 * is a data class with mutable properties, equality and copies cover every constructor property.
 */
package com.braviro.mobile.score.model.match

import android.text.TextUtils
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

/**
 * With isNeedPay 0 both payment checks are false. With isNeedPay 1 they never hold at once:
 * isPendingPay requires viewStatus 0 and isPublic 0, while isPaidAndAvailable needs viewStatus 1
 * or 2, or isPublic 1. For example, isNeedPay 1, viewStatus 0, isPublic 1 is available rather than
 * pending. A viewStatus of 3 with isPublic 0 makes both false.
 */
data class VCaiViewpointModel(
        var viewpointId: Int = 0,
        var baseUserInfo: BaseUserInfo = BaseUserInfo(),
        var userType: Int = 0,
        var goodRate: String = "",
        var title: String = "",
        var content: String = "",
        var matchId: String = "",
        var ballKind: Int = 0,
        var matchTitle: String = "",
        // 距离开赛时间
        var minuteForStartMatch: Int = 0,
        var isSpread: Int = 0,
        var isNeedPay: Int = 0,
        var payMoney: String = "",
        var viewCount: Int = 0,
        var viewStatus: Int = 0,
        var isPublic: Int = 0,
        var appraiseCount: String = "",
        var starPercent: String = "",
        var spreadStatus: Int = 0,
        var publishTime: String = "",
        var imagesUrl: String = "",
        var spreadRemainMinute: String = "",
        var isCanAppraise: Int = 0,
        var is24HourShow: Int = 0,
        var spreadTurnsTime: String = "",
        var appraiseValue: String = "",
        var stickStatus: Int = 0,
        var showCheckRank: Int = 0,
        var showCombatRank: Int = 0,
        var goodRateValue: String = "",
        var goodRateMatch: Int = 0,
        var desc: String = "",
        var follow: Boolean = false,
        var minStar: Int = 1,
        var showExpertRank: Boolean = false,
        var recent: String = "",
        var addNewFans: Int = 0,
        var isFinish: Boolean = false,
        var payCoin: String = "",
        var handicap: String = "",
        // A viewpoint opened by a fans' reward rather than a payment, and whether the reader may reward.
        var isFansReward: Boolean = false,
        var isRewardable: Boolean = false,
        // 0: the match button opens the live page, else the analysis (SpreadDetailPresenter.openMatch); no reply the tree reads sets it.
        var analysisType: Int = 0
) : BaseRecyclerItem() {
    /** 是否待付款 */
    fun isPendingPay() =
            isNeedPay == 1 && viewStatus == 0 && isPublic == 0

    /** 是否已购买可查看 */
    fun isPaidAndAvailable() =
            isNeedPay == 1 &&
                    (viewStatus == 1 || viewStatus == 2 || isPublic == 1)

    /** 是否有比赛标题 */
    fun hasMatchTitle() = !TextUtils.isEmpty(matchTitle)
}
