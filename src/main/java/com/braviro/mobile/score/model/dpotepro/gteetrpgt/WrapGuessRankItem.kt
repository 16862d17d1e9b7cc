package com.braviro.mobile.score.model.dpotepro.gteetrpgt

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.dpotepro.rrorg.WinLoseRecord
import com.braviro.mobile.score.model.dpotepro.rrorg.WrapUserGuessModel

/**
 * 推介：赢球、连红、连黑、返水
 */
class WrapGuessRankItem(
        itemType: Int,
        var wrapUserGuess : WrapUserGuessModel = WrapUserGuessModel(), //基本信息
        var rankName : String = "", //排名名称
        var rank: String = "",  //第几名
        var winLose : WinLoseRecord = WinLoseRecord() //胜负/总场
): BaseRecyclerItem(itemType)
