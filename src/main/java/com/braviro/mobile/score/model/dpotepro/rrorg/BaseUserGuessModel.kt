/*
 * Holds one user's guess on a match: guess id, user and match info, a handicap type defaulting to
 * 1, handicap text, the guess and its result.
 */
package com.braviro.mobile.score.model.dpotepro.rrorg

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.MatchInfo2

data class BaseUserGuessModel(
    var guessId: Int = 0,
    var baseUser: BaseUserInfo = BaseUserInfo(),
    var matchModel: MatchInfo2 = MatchInfo2(),
    var handicapType: Int = 1,
    var handicap: String = "",//盘口
    var guessInfo: String = "",
    var guessResult: String = ""
)
