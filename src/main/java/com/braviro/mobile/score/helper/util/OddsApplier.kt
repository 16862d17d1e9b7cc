/*
 * Copies odds from odds items onto match models, pairing them by match id. applyOddsToMatches
 * keeps each match's existing odds objects and updates them in place. replaceOddsOrReset assigns
 * new odds objects, and resets any match that has no item. Both build each category from the
 * item's left, middle, right and extra values.
 */
package com.braviro.mobile.score.helper.util

import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.main.OddsItem
import com.braviro.mobile.score.model.odds.OddsCls
import gggd.rpd.topped.stdgge.util.LogUtil

class OddsApplier {

    companion object {

        fun applyOddsToMatches(matchs: List<Zq_Match>, odds: List<OddsItem>) {
            // Every odds item scans all matches, so matches sharing an id all get the same values,
            // and a match with no item is left untouched.
            odds.forEach { odd ->
                matchs.filter { it.matchId.equals(odd.matchId) }.forEach { match ->
                    match.rqOdds.updateFrom(OddsCls(odd.rqLeft(), odd.rqMiddle(), odd.rqRight(), odd.rqExtra()), 2000)
                    match.dxOdds.updateFrom(OddsCls(odd.dxLeft(), odd.dxMiddle(), odd.dxRight(), odd.dxExtra()), 2000)
                    match.euroOdds.updateFrom(OddsCls(odd.opLeft(), odd.opMiddle(), odd.opRight(), odd.opExtra()), 2000)
                    // Only the asian and win-draw categories pass false to the constructor, and
                    // win-draw takes no extra value; every category passes the same 2000 to
                    // updateFrom.
                    match.asianOdds.updateFrom(OddsCls(odd.asianLeft(), odd.asianMiddle(), odd.asianRight(), odd.asianExtra(), false), 2000)
                    match.winDrawOdds.updateFrom(OddsCls(odd.spfLeft(), odd.spfMiddle(), odd.spfRight(), false), 2000)
                }
            }
        }

        fun replaceOddsOrReset(matchs: List<Zq_Match>, odds: List<OddsItem>) {
            matchs.forEach { match ->
                odds.find { it.matchId.equals(match.matchId) }?.let {
                    match.rqOdds = OddsCls(it.rqLeft(), it.rqMiddle(), it.rqRight(), it.rqExtra())
                    match.dxOdds = OddsCls(it.dxLeft(), it.dxMiddle(), it.dxRight(), it.dxExtra())
                    match.euroOdds = OddsCls(it.opLeft(), it.opMiddle(), it.opRight(), it.opExtra())
                    match.asianOdds = OddsCls(it.asianLeft(), it.asianMiddle(), it.asianRight(), it.asianExtra(), false)
                    match.winDrawOdds = OddsCls(it.spfLeft(), it.spfMiddle(), it.spfRight(), false)

                } ?: match.resetOdds()
            }
            // Logging runs after all assignments, so it shows the final state, including matches
            // that were reset.
            matchs.forEach {
                LogUtil.debugWithTag("TagDebug", "${it.matchId} after rq:${it.rqOdds},dx:${it.dxOdds},op:${it.euroOdds},rqspf:${it.asianOdds},spf:${it.winDrawOdds}")
            }
        }

    }
}
