/*
 * Builds the match-process section of the live list: a header with a single process row.
 * applyHasProcess fills or empties the row and sets whether the header is expanded. buildItems
 * then turns that into the rows to show. Call applyHasProcess first, because until then buildItems
 * returns an empty list.
 */
package com.braviro.mobile.score.ui.match.football.live

import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.network.ApiUrls

class MatchProcessSection(val match: Zq_Match) {

    private val outputList by lazy { ArrayList<ListItem>() }
    private val rows by lazy { ArrayList<ListItem>() }
    /**
     * The header is built over the same rows reference, so its group holds whatever
     * applyHasProcess puts into rows.
     */
    private val header =
        LiveOddsGroup(
            ItemType.PercentStatsItemType.value,
            LanguageHelper.instance.getString(R.string.matchProcess),
            rows
        )

    private val processItem by lazy { TitleDescItem(ItemType.MatchInfoItemType.value, "", ApiUrls.getFlashUrl(match.matchId, match.homeName, match.awayName, match.status)) }
    private val hideFlag by lazy { ScoreApplication.getJsonConfig().air_live_hide_process }
    private val collapseFlag by lazy { ScoreApplication.getJsonConfig().air_live_collapse_process }

    /**
     * The same outputList instance is cleared and refilled on every call. An earlier result
     * changes in place, and it stays empty while rows is empty.
     */
    fun buildItems(): ArrayList<ListItem> {
        outputList.clear()
        if (rows.isNotEmpty()) {
            outputList.add(header)
            if (header.isExpanded) {
                outputList.addAll(rows)
            }
        }
        return this.outputList
    }


    /**
     * Only hasProcess equal to 1 adds the row; null or any other value leaves the section empty
     * and collapsed. The hide flag suppresses the row whatever the value.
     */
    fun applyHasProcess(hasProcess: Int?) {
        rows.clear()
        if (!hideFlag && hasProcess == 1) {
            rows.add(processItem)
            // The section opens only when the collapse flag is off and the match status counts as
            // playing.
            header.isExpanded = !collapseFlag && Zq_Match.isPlayingStatus(match.status)
        } else {
            header.isExpanded = false
        }
    }

}
