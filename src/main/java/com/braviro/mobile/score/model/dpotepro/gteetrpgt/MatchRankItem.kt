package com.braviro.mobile.score.model.dpotepro.gteetrpgt

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.dpotepro.rrorg.RankInfo
import com.braviro.mobile.score.model.dpotepro.rrorg.WinLoseWrap
import com.braviro.mobile.score.model.dpotepro.rrorg.WrapUserGuessModel

/**
 *  场次排行
 */
class MatchRankItem(
    itemType: Int,
    var wrapUserGuess: WrapUserGuessModel = WrapUserGuessModel(), //基本信息包括头像、昵称
    var homePoint:String="",//主队得分
    var guestPoint:String="",//客队得分
    var guessOdds : String="", //投注赔率

    var weekWinRate: String = "", //本周胜率
    var monthWinRate:String="", //本月胜率
    var quarterWinRate: String = "", //本季胜率

    var ranks : RankInfo = RankInfo(),  //第几名
    var winLoseWrap : WinLoseWrap = WinLoseWrap()
): BaseRecyclerItem(itemType)
