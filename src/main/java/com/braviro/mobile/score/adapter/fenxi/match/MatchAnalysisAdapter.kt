package com.braviro.mobile.score.adapter.fenxi.match

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braviro.android.common.recycleview.GroupRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.fenxi.DetailItem

/**
 * The football analysis tab's list: one group per analysis block (head-to-head, recent form,
 * standings, odds ...) that the analysis view model builds, with its rows. A tap on a group title
 * reports "expand" with the group position to [listener], which opens or closes the group and keeps
 * its state. Each row shows its block's columns in one line.
 */
class MatchAnalysisAdapter(
    context: Context?,
    groups: List<GroupRecyclerItem<DetailItem>>,
    private val listener: FollowListener
) : ExpandableTitleAdapter<DetailItem>(context, groups, null) {

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = super.getGroupView(groupPosition, isExpanded, convertView, parent)
        view.setOnClickListener { listener.onResult(getGroup(groupPosition), "expand", groupPosition.toString()) }
        return view
    }

    override fun getGroupType(groupPosition: Int): Int = 0

    override fun getChildTypeCount(): Int = 1

    override fun getChildType(groupPosition: Int, childPosition: Int): Int = 0

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflate(R.layout.fenxi_zq_analysis_row, parent)
        val item = getChild(groupPosition, childPosition)
        view.findViewById<TextView>(R.id.tv_analysis_row).text =
            if (item == null) "" else Html.fromHtml(rowText(item))
        return view
    }

    /**
     * The row's columns: a match (time, league, home, score, away, handicap and total results), a standings line, an
     * odds kind's opening and instant odds, a list's chosen options (count, league kind, company, line), or a message.
     */
    private fun rowText(item: DetailItem): String = when {
        item.itemType == 14 -> join(string(when (item.sbType) { 0 -> R.string.tabOuPei; 1 -> R.string.tabHandicap; else -> R.string.tabOverUnder }),
            string(R.string.fenxi_cp), item.sbCpHome, item.sbCpPankou, item.sbCpGuest,
            string(R.string.fenxi_js), item.sbJsHome, item.sbJsPankou, item.sbJsGuest)
        item.itemType == 26 -> join(string(if (item.isLatest20) R.string.nearly20 else R.string.last10),
            when (item.leagueType) { 0 -> string(R.string.tabAllMatch); 1 -> string(R.string.zq_repo_league); 2 -> string(R.string.cup_league); 3 -> string(R.string.sameMatch); else -> null },
            item.oddsCompanyName, string(if (item.pankouType == 0) R.string.analysisOddsEarly else R.string.final_odds))
        !item.dzHome.isNullOrEmpty() -> join(item.dzTime, item.dzLeague, item.dzHome,
            score(item.dzHomeScore, item.dzGuestScore), item.dzGuest, item.dzPanlu, item.dzDaxiao)
        !item.zjHome.isNullOrEmpty() -> join(item.zjTime, item.zjLeague, item.zjHome,
            score(item.zjHomeScore, item.zjGuestScore), item.zjGuest, item.zjPanlu, item.zjDaxiao)
        !item.wlHome.isNullOrEmpty() -> join(item.wlTime, item.wlLeague, item.wlHome, item.wlGuest, item.wlDays)
        !item.jfType.isNullOrEmpty() -> join(item.jfType, item.jfCount, item.jfWincount, item.jfPingcount,
            item.jfLosecount, item.jfGetscore, item.jfLosescore, item.jfScore, item.jfRank, item.jfPercent)
        !item.msgText.isNullOrEmpty() -> item.msgText
        else -> join(item.teamName, item.extraText)
    }

    private fun score(home: String?, away: String?): String =
        if (home.isNullOrEmpty() && away.isNullOrEmpty()) "" else "${home.orEmpty()}-${away.orEmpty()}"

    private fun string(id: Int): String? = context?.getString(id)

    private fun join(vararg parts: String?): String = parts.filterNot { it.isNullOrEmpty() }.joinToString(" ")
}
