/*
 * Builds BaseGuessModel values from two sources: a caret-separated string and the guess list of a
 * protobuf match. The string path reads eight fields in fixed order and yields null when fewer are
 * present. The protobuf path maps each guess one to one, filling draw odds but leaving goalDesc
 * empty and guessResult 0.
 */
package com.braviro.mobile.score.model.base

import com.braviro.mobile.score.model.base.odds.handicapKindOf
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo
import gggd.rpd.topped.stdgge.util.NumberUtil

fun parseGuess(ballKind: Int, string: String): BaseGuessModel? {
    // split takes a regex here, so the caret must be escaped; fields past the eighth are ignored,
    // and userGuessKind is parsed with VoidResult's code 0 as the default.
    val ss = string.split("\\^".toRegex()).toTypedArray()
    return if (ss.size < 8) {
        null
    } else {
        BaseGuessModel(
                ballKind = ballKind,

                matchId = NumberUtil.parseInt(ss[0]),
                handicapKind = handicapKindOf(NumberUtil.parseInt(ss[1])),
                userGuessKind = toGuessResult(NumberUtil.parseIntOrDefault(ss[2], GuessResult.VoidResult.code)),
                up = ss[3],
                goal = ss[4],
                down = ss[5],
                draw = "",
                goalDesc = ss[6],
                guessResult = NumberUtil.parseInt(ss[7])
        )
    }
}

fun ThemeDetailInfo.MatchInfo.genBaseGuessList(): MutableList<BaseGuessModel> {
    return mutableListOf<BaseGuessModel>().apply {
        // Results keep the order of guessListList, and an empty guess list gives an empty list.
        this@genBaseGuessList.guessListList.forEach { guess ->
            add(BaseGuessModel(
                    ballKind = this@genBaseGuessList.ballKind,
                    matchId = this@genBaseGuessList.id,
                    handicapKind = handicapKindOf(guess.kind),
                    userGuessKind = toGuessResult(guess.result),
                    up = guess.hostOdds.toString(),
                    goal = guess.goal.toString(),
                    down = guess.guestOdds.toString(),
                    draw = guess.drawOdds.toString(),
                    goalDesc = "",
                    guessResult = 0
            ))
        }
    }
}
