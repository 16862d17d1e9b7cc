/*
 * Turns a delimited string of team statistics into table rows under a collapsible header. parse
 * fills rows with one item per known stat kind and puts a totals row first. buildOutput then
 * returns the header, plus the rows when the header is expanded. Each parse replaces the previous
 * rows, so buildOutput reflects the most recent input.
 */
package com.braviro.mobile.score.ui.match.football.live

import app.net.converter.response.body.SegmentSeparator
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.base.gedgs.ModelType
import com.braviro.mobile.score.model.base.gedgs.ModelTypes
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamStatsItem as FbLiveWinLoseDataItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamScoreSums

class TeamStatsTable {

    /**
     * Sets the order rows appear in. Each value is used both as the position of a segment in the
     * input and as the kind passed to ModelTypes.fromValue.
     */
    private val indexes by lazy {
        intArrayOf(ModelType.KindZero.value, ModelType.KindThree.value, ModelType.KindFour.value, ModelType.KindOne.value, ModelType.KindSix.value, ModelType.KindSeven.value, ModelType.KindTwo.value, ModelType.KindFive.value, ModelType.KindEight.value)
    }


    private val outputList by lazy { ArrayList<ListItem>() }

    private val rows by lazy { ArrayList<ListItem>() }

    private val header =
        LiveOddsGroup(
            ItemType.PercentStatsItemType.value,
            LanguageHelper.instance.getString(R.string.halfFullStatistics),
            rows
        )

    /**
     * The same outputList instance is reused, cleared and refilled on each call. A header without
     * rows is never emitted.
     */
    fun buildOutput(): ArrayList<ListItem> {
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
     * A null string, or fewer than 9 list segments, leaves rows empty. A segment that is missing
     * or has fewer than 4 item fields is skipped. Fields past the fourth are ignored.
     */
    fun parse(string: String?) {
        rows.clear()
        string?.let { s ->
            s.split(SegmentSeparator.LIST.value)
                .takeIf { it.size >= 9 }
                ?.let { items ->
                    indexes.forEach { itemIndex ->
                        items.getOrNull(itemIndex)?.let { item ->
                            item.split(SegmentSeparator.ITEM.value)
                                .takeIf { it.size >= 4 }
                                ?.let { data ->
                                    FbLiveWinLoseDataItem(
                                        ModelTypes.fromValue(itemIndex),
                                        NumberUtil.toInt(data[0]),
                                        NumberUtil.toInt(data[1]),
                                        NumberUtil.toInt(data[2]),
                                        NumberUtil.toInt(data[3])
                                    ).run {
                                        // Rows are added in the order of indexes, not the order of
                                        // the segments.
                                        rows.add(this)
                                    }
                                }
                        }
                    }
                }
        }
        // Each of the four columns is summed across all parsed rows. The cast holds because rows
        // only holds stat items at this point. Rows (1,2,3,4) and (5,6,7,8) give totals
        // (6,8,10,12), placed at index 0 so they show first.
        if (rows.isNotEmpty()) {
            var homeTeamHomeData = 0
            var homeTeamGuestData = 0
            var guestTeamHomeData = 0
            var guestTeamGuestData = 0
            rows.forEach {
                (it as FbLiveWinLoseDataItem).run {
                    homeTeamHomeData += this.homeTeamHomeData
                    homeTeamGuestData += this.homeTeamGuestData
                    guestTeamHomeData += this.guestTeamHomeData
                    guestTeamGuestData += this.guestTeamGuestData
                }
            }
            // 合计行插入到首位
            rows.add(0, TeamScoreSums(homeTeamHomeData, homeTeamGuestData, guestTeamHomeData, guestTeamGuestData))
        }
    }

}
