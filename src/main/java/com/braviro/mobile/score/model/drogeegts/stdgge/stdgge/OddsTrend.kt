package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

/**
 * ## 功能描述: 赔率变化情况
 */
sealed class OddsTrend(val value : Int) {
    /** 0 赔率无变化 */
    object Unchanged : OddsTrend(0)
    /** 1 赔率上涨*/
    object Rising : OddsTrend(1)
    /** 4 赔率下跌 */
    object Falling : OddsTrend(4)
}
