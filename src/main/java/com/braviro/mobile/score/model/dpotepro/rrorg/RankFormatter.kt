/*
 * Turns a RankInfo into one display label. It builds a candidate for each non-zero month, week and
 * quarter rank, sorts them by SortableValue's own ordering, and keeps only the first. formatRanks
 * shows the period prefix followed by the text from formatRank. formatRanksWithRecord instead
 * shows that period's win and lose counts from a WinLoseWrap, using the rank only as the sort
 * value. Both return an empty string when all three ranks are zero.
 */
package com.braviro.mobile.score.model.dpotepro.rrorg

import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.other.SortableValue
import gggd.rpd.topped.stdgge.util.ColorHelper

/**
 * Format ranks into a single label
 * Returns the first rank after ordering
 * Uses: 月/周/季 (Month/Week/Quarter)
 */
fun formatRanks(ranks: RankInfo): String {
    val builder = StringBuilder()
    val selectedRanks = arrayListOf<SortableValue>()
    val totalRanks = arrayListOf<SortableValue>()
    // Passed as the third SortableValue argument, this counts up in insertion order over the ranks
    // that are present, so with no month rank the week gets 1 and the quarter gets 2.
    var weight = 1

    // Month rank
    if (ranks.monthRank != 0) {
        // Ranks below 4, negative ones included, stay plain; others go through wrapWithColor with
        // the red resource, so monthRank 150 gives 月 plus a wrapped 100+.
        val content = "月" + if (ranks.monthRank < 4) {
            formatRank(ranks.monthRank)
        } else {
            ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, formatRank(ranks.monthRank))
        }
        totalRanks.add(SortableValue(content, ranks.monthRank.toFloat(), weight++))
    }

    // Week rank
    if (ranks.weekRank != 0) {
        val content = "周" + if (ranks.weekRank < 4) {
            formatRank(ranks.weekRank)
        } else {
            ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, formatRank(ranks.weekRank))
        }
        totalRanks.add(SortableValue(content, ranks.weekRank.toFloat(), weight++))
    }

    // Quarter rank
    if (ranks.quarterRank != 0) {
        val content = "季" + if (ranks.quarterRank < 4) {
            formatRank(ranks.quarterRank)
        } else {
            ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, formatRank(ranks.quarterRank))
        }
        // No increment is needed here because the quarter is always the last candidate added.
        totalRanks.add(SortableValue(content, ranks.quarterRank.toFloat(), weight))
    }

    // Order the collected ranks before selecting
    totalRanks.sort()

    // Take only the first item
    for ((counter, r) in totalRanks.withIndex()) {
        // Breaks at the second element, so at most one candidate reaches selectedRanks.
        if (counter >= 1) {
            break
        }
        selectedRanks.add(r)
    }

    // Build result string
    for (r in selectedRanks) {
        builder.append(r.name)
    }

    return if (selectedRanks.isNotEmpty()) {
        // Strips leading and trailing characters up to and including the space character from the
        // chosen label.
        builder.toString().trim { it <= ' ' }
    } else {
        ""
    }
}

/**
 * Format ranks with win-lose records
 * Returns the first rank's record after ordering
 */
fun formatRanksWithRecord(ranks: RankInfo, winLoseWrap: WinLoseWrap): String {
    val builder = StringBuilder()
    val selectedRanks = arrayListOf<SortableValue>()
    val totalRanks = arrayListOf<SortableValue>()
    var weight = 1

    // Month rank with record
    if (ranks.monthRank != 0) {
        val winCount = ColorHelper.getInstance().wrapObjectWithColor(R.color.color_win, winLoseWrap.monthWinLose.winCount)
        val loseCount = ColorHelper.getInstance().wrapObjectWithColor(R.color.color_lose, winLoseWrap.monthWinLose.loseCount)
        // The label holds no rank number; the month rank only decides this candidate's order
        // against the week and quarter candidates.
        val content = "战绩" + winCount + "/" + loseCount
        totalRanks.add(SortableValue(content, ranks.monthRank.toFloat(), weight++))
    }

    // Week rank with record
    if (ranks.weekRank != 0) {
        val winCount = ColorHelper.getInstance().wrapObjectWithColor(R.color.color_win, winLoseWrap.weekWinLose.winCount)
        val loseCount = ColorHelper.getInstance().wrapObjectWithColor(R.color.color_lose, winLoseWrap.weekWinLose.loseCount)
        val content = "战绩" + winCount + "/" + loseCount
        totalRanks.add(SortableValue(content, ranks.weekRank.toFloat(), weight++))
    }

    // Quarter rank with record
    if (ranks.quarterRank != 0) {
        val winCount = ColorHelper.getInstance().wrapObjectWithColor(R.color.color_win, winLoseWrap.quarterWinLose.winCount)
        val loseCount = ColorHelper.getInstance().wrapObjectWithColor(R.color.color_lose, winLoseWrap.quarterWinLose.loseCount)
        val content = "战绩" + winCount + "/" + loseCount
        totalRanks.add(SortableValue(content, ranks.quarterRank.toFloat(), weight))
    }

    // Order the collected ranks before selecting
    totalRanks.sort()

    // Take only the first item
    for ((counter, r) in totalRanks.withIndex()) {
        if (counter >= 1) {
            break
        }
        selectedRanks.add(r)
    }

    // Build result string
    for (r in selectedRanks) {
        builder.append(r.name)
    }

    return if (selectedRanks.isNotEmpty()) {
        builder.toString().trim { it <= ' ' }
    } else {
        ""
    }
}

/**
 * Format a single rank value with appropriate suffix
 */
fun formatRank(rank: Int): String {
    // Thresholds are checked top down: 0 or less gives -, 301 and above gives 300+, 101 to 300
    // gives 100+. So 300 yields 100+, while 100 stays 100.
    return when {
        rank <= 0 -> "-"
        rank > 300 -> "300+"
        rank > 100 -> "100+"
        else -> rank.toString()
    }
}
