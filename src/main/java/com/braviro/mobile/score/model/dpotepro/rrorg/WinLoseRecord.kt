/*
 * Splits a slash-separated string into two integer counts, each zero when missing or non-numeric.
 */
package com.braviro.mobile.score.model.dpotepro.rrorg

/**
 * 胜负记录的统一计算处理类
 */
class WinLoseRecord (
        var winLoseString: String="" //胜负/总场
) {
    /**
     * Cached on first read, so later changes to winLoseString are not seen; "7/10" gives 7.
     */
    val winCount: Int by lazy {winLoseString.split("/").getOrNull(0)?.toIntOrNull()?:0}
    /**
     * "7/10" gives 10; "7" gives 0.
     */
    val loseCount: Int by lazy {winLoseString.split("/").getOrNull(1)?.toIntOrNull()?:0}
}
