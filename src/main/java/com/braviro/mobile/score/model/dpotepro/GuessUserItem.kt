/*
 * Holds one red-list ranking row for a recycler list: a wrapped user guess plus rank, trend, red
 * and black counts, hot flag and guess kind, all mutable with defaults.
 */
package com.braviro.mobile.score.model.dpotepro

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.dpotepro.rrorg.WrapUserGuessModel

/**
 * @Description: 红单榜用户信息
 */
class GuessUserItem(itemType: Int,
                    var wrapUserGuess: WrapUserGuessModel = WrapUserGuessModel(),
                    /**红单榜上升或下降*/
                    var topRankType: String = "",
                    /**红单榜排名*/
                    var topRank: Int = 0,
                    /**红单榜红单量*/
                    var topWin: Int = 0,
                    /**红单榜黑单量*/
                    var topLose: Int = 0,
                    var isHot: Boolean = false,
                    var guessKind: Int = GuessKind.GuessKindOne.value) : BaseRecyclerItem(itemType) {
    /**
     * True only for ranks 1 to 3, so the default rank 0 gives false.
     */
    fun isTopThree(): Boolean {
        return 1 <= topRank && 3 >= topRank
    }
}
