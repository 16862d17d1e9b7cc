/*
 * Maps a protobuf Expert into a ranking list entry, nesting its identity, results and guess log in
 * a WrapUserGuessModel beside its rank and win/loss figures.
 */
package com.braviro.mobile.score.model.dpotepro

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.guess.entity.GuessInfoModel
import com.braviro.mobile.score.model.dpotepro.rrorg.WrapUserGuessModel
import com.braviro.mobile.score.protobuf.qiuba.Expert

/**
 * guessKind comes from the caller and is separate from the Expert's own kind; match info stays an
 * empty MatchInfo2.
 */
fun Expert.genGuessExpertGuessModel(guessKind: Int): GuessUserItem {
    // 将专家数据转换为列表条目(条目类型 104)
    val item = GuessUserItem(104,
            WrapUserGuessModel(GuessInfoModel(id = this.guid, baseUserInfo = BaseUserInfo(userId, userName, headerPic),
                    matchInfo = MatchInfo2(), kind = kind, goal = goal.toString(),
                    userResult = userResult, matchResult = matchResult),
                    tenGuessLog, isFocus, viewCount = queryCount),
            rankType, rank, win, loss, isHot, guessKind)
    return item
}
