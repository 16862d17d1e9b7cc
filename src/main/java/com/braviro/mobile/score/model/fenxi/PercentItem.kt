/*
 * Holds one past-match odds row, or a message-only row, as a section item typed by iType.
 */
package com.braviro.mobile.score.model.fenxi

import com.braviro.android.common.recycleview.AbstractSectionItem

data class PercentItem constructor(
    val iType: Int,
    val oddsType: Int,
    val league: String,
    val hometeam: String,
    val guestteam: String,
    val homescore: String,
    val guestscore: String,
    val cp_w: String,
    val cp_d: String,
    val cp_l: String,
    val js_w: String,
    val js_d: String,
    val js_l: String,
    val result: String,
    val message: String
) : AbstractSectionItem<PercentItem>(iType) {

    /**
     * Match rows always get item type 1 and an empty message.
     */
    constructor(oddsType: Int, league: String, hometeam: String, guestteam: String, homescore: String, guestscore: String,
                cp_w: String, cp_d: String, cp_l: String, js_w: String, js_d: String, js_l: String, result: String) : this
    (1, oddsType, league, hometeam, guestteam, homescore, guestscore, cp_w, cp_d, cp_l, js_w, js_d, js_l, result, "")

    /**
     * Message rows keep only iType and message, with oddsType 0 and every other string empty, so
     * all of them share the key "0".
     */
    constructor(iType: Int, message: String) : this(iType, 0, "", "", "", "", "", "", "", "", "", "", "", "", message)

    /**
     * Scores, odds and result are left out: oddsType 1 with teams "A" and "B" gives "1AB", so rows
     * for the same teams and odds type share a key.
     */
    override fun itemKey(): String {
        return oddsType.toString() + hometeam + guestteam
    }
}
