/*
 * Builds one display string from a RecordSummary by choosing a single period out of month, week
 * and season. Each period's rank is parsed to an Int, and each nonzero one becomes a SortableValue
 * carrying colour-wrapped text from ColorHelper with the rank as its sort value. The list is
 * sorted with SortableValue's natural ordering, and only the first entry's text is returned,
 * trimmed. formatPersonalRecord renders that period's win/loss counts, while formatRankSummary
 * renders the period label with a capped rank.
 */
package com.braviro.mobile.score.common.rank

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.parseIntOrZero
import com.braviro.mobile.score.model.epordrop.RecordSummary
import com.braviro.mobile.score.model.other.SortableValue
import gggd.rpd.topped.stdgge.util.ColorHelper

/**
 * Formats rank summaries and personal records for display.
 * Only the best-sorted entry of month, week and season is shown.
 */
object RecordFormatter {
    private const val SPACE_ENTITY = "&emsp;"
    /**
     * Formats a rank, showing "-" for none and capping large values
     * @param rank The ranking number
     * @return "-", "300+", "100+" or the rank itself
     */
    private fun formatCount(rank: Int): String {
        // Branch order matters: 350 gives "300+", 150 gives "100+", 100 gives "100", and zero or
        // negative gives "-".
        return when {
            rank <= 0 -> "-"
            rank > 300 -> "300+" 
            rank > 100 -> "100+"
            else -> "$rank"
        }
    }

    /**
     * Output is the personal_record label, the win count coloured color_win, "/", and the loss
     * count coloured color_lose, for whichever period sorts first.
     */
    fun formatPersonalRecord(ranks: RecordSummary): String {
        val sv: MutableList<SortableValue> = mutableListOf()
        val total = parseIntOrZero(ranks.rank_d)
        val rankW = parseIntOrZero(ranks.rank_w)
        val rankM = parseIntOrZero(ranks.rank_m)
        val rankS = parseIntOrZero(ranks.rank_s)
        val rankJ = parseIntOrZero(ranks.rank_j)

        val volats = mutableListOf<SortableValue>()


        // The counter advances only when an entry is added, so present periods get 1, 2, 3 in
        // month, week, season order as the third SortableValue argument.
        var index = 1
        val name = ResUtils.getString(R.string.personal_record)
        // A zero rank means the period is left out, so with all three at zero the result is "".
        if (0 != rankM) {
            volats.add(
                SortableValue(
                    "$name" +
                            ColorHelper.getInstance().wrapWithColor(R.color.color_win, ranks.m_win) +
                            "/" +
                            ColorHelper.getInstance().wrapWithColor(R.color.color_lose, ranks.m_loss),
                    rankM.toFloat(),
                    index++
                )
            )
        }
        if (0 != rankW) {
            volats.add(
                SortableValue(
                    "$name" +
                            ColorHelper.getInstance().wrapWithColor(R.color.color_win, ranks.w_win) +
                            "/" +
                            ColorHelper.getInstance().wrapWithColor(R.color.color_lose, ranks.w_loss),
                    rankW.toFloat(),
                    index++
                )
            )
        }
        if (0 != rankS) {
            volats.add(
                SortableValue(
                    "$name" +
                            ColorHelper.getInstance().wrapWithColor(R.color.color_win, ranks.s_win) +
                            "/" +
                            ColorHelper.getInstance().wrapWithColor(R.color.color_lose, ranks.s_loss),
                    rankS.toFloat(),
                    index++
                )
            )
        }

        // Sorting relies on SortableValue being Comparable; which entry comes first is decided
        // entirely by its compareTo.
        volats.sort()


        var ruleCount = 0
        var i = 0
        // Both conditions cap the loop at one pick, so sv holds the first sorted entry or nothing.
        while (i < volats.size && ruleCount < 1) {
            if (ruleCount < 1) {
                sv.add(volats[i])
                ruleCount++
            }
            i++
        }


        val sb = StringBuilder()
        for (jndex in sv) {
            sb.append(jndex.name)
        }
        // The predicate trims spaces and control characters from both ends; an empty sv returns ""
        // directly.
        return if (sv.size != 0) sb.toString().trim { it <= ' ' } else ""
    }


    /**
     * Follows the same select-one pipeline, but each entry's text is the period label followed by
     * formatCount of its rank.
     */
    fun formatRankSummary(ranks: RecordSummary): String {
        val sv: MutableList<SortableValue> = mutableListOf()
        val total = parseIntOrZero(ranks.rank_d)
        val rankW = parseIntOrZero(ranks.rank_w)
        val rankM = parseIntOrZero(ranks.rank_m)
        val rankS = parseIntOrZero(ranks.rank_s)
        val rankJ = parseIntOrZero(ranks.rank_j)

        val volats = mutableListOf<SortableValue>()


        var index = 1
        if (0 != rankM) {
            // high rank count in red
            val rank =
                if (rankM < 4) ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, formatCount(rankM))
                else formatCount(rankM)
            volats.add(
                SortableValue(
                    "${ResUtils.getString(R.string.month)}$rank",
                    rankM.toFloat(),
                    index++
                )
            )
        }
        if (0 != rankW) {
            // high rank count in red
            val rank =
                if (rankW < 4) ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, formatCount(rankW))
                else formatCount(rankW)
            volats.add(
                SortableValue(
                    "${ResUtils.getString(R.string.week)}$rank",
                    rankW.toFloat(),
                    index++
                )
            )
        }
        if (0 != rankS) {
            // high rank count in red
            val rank =
                if (rankS < 4) ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, formatCount(rankS))
                else formatCount(rankS)
            volats.add(
                SortableValue(
                    "${ResUtils.getString(R.string.season)}$rank",
                    rankS.toFloat(),
                    index++
                )
            )
        }

        // As in formatPersonalRecord, the first element after sorting is the only one used.
        volats.sort()


        var ruleCount = 0
        var i = 0
        while (i < volats.size && ruleCount < 1) {
            if (ruleCount < 1) {
                sv.add(volats[i])
                ruleCount++
            }
            i++
        }


        val sb = StringBuilder()
        for (jndex in sv) {
            sb.append(jndex.name)
        }
        return if (sv.size != 0) sb.toString().trim { it <= ' ' } else ""
    }
}
