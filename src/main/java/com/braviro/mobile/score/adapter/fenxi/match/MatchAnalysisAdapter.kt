package com.braviro.mobile.score.adapter.fenxi.match

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.braviro.android.common.recycleview.GroupRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.fenxi.DetailItem
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * The football analysis tab's list: one group per analysis block (head-to-head, recent form,
 * standings, odds ...) that the analysis view model builds, with its rows. A tap on a group title
 * reports "expand" with the group position to [listener], which opens or closes the group and keeps
 * its state. Each row shows its block's columns in one line. What a user chooses goes to [listener] as
 * the item, a tag and a value, as the basketball analysis adapter reports: the switches on the
 * head-to-head, recent-form and league-trend titles, the option rows' pickers, the data-compare row,
 * and a tap on an SB odds row or a lottery odds row.
 */
class MatchAnalysisAdapter(
    context: Context?,
    groups: List<GroupRecyclerItem<DetailItem>>,
    private val listener: FollowListener
) : ExpandableTitleAdapter<DetailItem>(context, groups, null) {

    /** The title that ExpandableTitleAdapter draws, first in a row that holds the group's switches. */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = (convertView ?: inflate(R.layout.fenxi_zq_analysis_group, parent)) as ViewGroup
        val title = super.getGroupView(groupPosition, isExpanded, convertView?.let { view.getChildAt(0) }, view)
        if (convertView == null) view.addView(title, 0, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        view.setOnClickListener { listener.onResult(getGroup(groupPosition), "expand", groupPosition.toString()) }
        bindGroupSwitches(view, getGroup(groupPosition))
        return view
    }

    /**
     * The title's switches of the groups that have them, each reporting its code with the group: 对赛往绩
     * ("cb_dz_item" c1 同主客, c2 半场, c3 走势), 近期战绩 ("cb_jq_item" c1, c3, c4) and 联赛盘路走势
     * ("cb_league_trend_item" c1 半场). A box shows the group's flag; the listener flips it.
     */
    private fun bindGroupSwitches(view: View, group: GroupRecyclerItem<DetailItem>?) {
        val (tag, codes) = when (group?.groupTag) {
            "2" -> "cb_dz_item" to listOf("c1", "c2", "c3")
            "3" -> "cb_jq_item" to listOf("c1", "c3", "c4")
            "14" -> "cb_league_trend_item" to listOf("c1")
            else -> "" to emptyList()
        }
        val labels = if (codes.size == 1) listOf(R.string.half_time) else listOf(R.string.sameHomeAway, R.string.half_time, R.string.analysisTrend)
        val flags = listOf(group?.selectable, group?.c2Flag, group?.selected)
        listOf(R.id.cb_Check1, R.id.cb_Check2, R.id.cb_Check3).forEachIndexed { i, id ->
            val box = view.findViewById<CheckedTextView>(id)
            box.visibility = if (i < codes.size) View.VISIBLE else View.GONE
            if (i < codes.size) {
                box.setText(labels[i])
                box.isChecked = flags[i] == true
                box.setOnClickListener { listener.onResult(group, tag, codes[i]) }
            }
        }
    }

    override fun getGroupType(groupPosition: Int): Int = 0

    override fun getChildTypeCount(): Int = 5

    /** 1 the option row, 2 a lottery odds row, 3 the data-compare row, 4 a promotion, 0 a row of text. */
    override fun getChildType(groupPosition: Int, childPosition: Int): Int = when (getChild(groupPosition, childPosition)?.itemType) {
        26 -> 1
        25 -> 2
        24 -> 3
        PromotionHelper.PROMO_ITEM_TYPE -> 4
        else -> 0
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val item = getChild(groupPosition, childPosition)
        when (getChildType(groupPosition, childPosition)) {
            1 -> return bindOptions(convertView ?: inflate(R.layout.fenxi_zq_analysis_options, parent), item!!,
                getGroup(groupPosition)?.groupTag == "2")
            2 -> return bindJcOdds(convertView ?: inflate(R.layout.fenxi_odds_item, parent), item!!)
            3 -> return bindCompare(convertView ?: inflate(R.layout.fenxi_item_checkbox, parent), item!!)
            4 -> return (convertView ?: PromotionHelper.inflatePromoView(context, parent)).also { PromotionHelper.bindPromoItem(it, item?.promotion) }
        }
        val view = convertView ?: inflate(R.layout.fenxi_zq_analysis_row, parent)
        view.findViewById<TextView>(R.id.tv_analysis_row).text =
            if (item == null) "" else Html.fromHtml(rowText(item))
        // An SB odds row opens its kind's odds page.
        if (item?.itemType == 14) {
            view.setOnClickListener { listener.onResult(item, "sb_odds", item.sbType.toString()) }
        } else {
            view.setOnClickListener(null)
            view.isClickable = false
        }
        return view
    }

    /**
     * The option row's four pickers, each showing its current value and reporting it under its tag:
     * "dz_*" in the head-to-head group (tag "2"), else "jq_*_home" or "jq_*_away" by the row's side. A
     * value with no label (the league kind of a match before the league-kind cutoff, no company) hides
     * its picker.
     */
    private fun bindOptions(view: View, item: DetailItem, vs: Boolean): View {
        val side = if (item.isAway) "_away" else "_home"
        val tags = listOf("latest", "league", "oddsCompany", "pankou").map { if (vs) "dz_$it" else "jq_$it$side" }
        val values = listOf(item.isLatest20.toString(), item.leagueType.toString(), item.oddsCompanyType.toString(), item.pankouType.toString())
        val labels = listOf(string(if (item.isLatest20) R.string.nearly20 else R.string.last10),
            when (item.leagueType) { 0 -> string(R.string.tabAllMatch); 1 -> string(R.string.zq_repo_league); 2 -> string(R.string.cup_league); 3 -> string(R.string.sameMatch); else -> null },
            item.oddsCompanyName, string(if (item.pankouType == 0) R.string.analysisOddsEarly else R.string.final_odds))
        listOf(R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4).forEachIndexed { i, id ->
            val picker = view.findViewById<TextView>(id)
            picker.text = labels[i]
            picker.visibility = if (labels[i].isNullOrEmpty()) View.GONE else View.VISIBLE
            picker.setOnClickListener { listener.onResult(item, tags[i], values[i]) }
        }
        return view
    }

    /**
     * A lottery odds row: 胜平负 (win, draw, lose) or 让球 with its handicap; a tap reports "jc_odds", 1 for the
     * handicap list.
     */
    private fun bindJcOdds(view: View, item: DetailItem): View {
        val sf = item.sfOdds
        val wl = item.wlOdds
        val cells = if (sf != null) listOf(string(R.string.yz_2rq), NumberUtil.format(sf.rf, "#.##"), odds(sf.win), odds(sf.draw), odds(sf.lose))
            else listOf(string(R.string.oz_2spf), "", odds(wl?.win), odds(wl?.draw), odds(wl?.lose))
        listOf(R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5).forEachIndexed { i, id -> view.findViewById<TextView>(id).text = cells[i] }
        view.findViewById<View>(R.id.tv_6).visibility = View.GONE
        view.findViewById<View>(R.id.tv_7).visibility = View.GONE
        view.setOnClickListener { listener.onResult(item, "jc_odds", if (sf != null) "1" else "0") }
        return view
    }

    /**
     * The data-compare row ("cb_compare_item"): 同主客 reports c1, the last 5, 10 or 15 matches r5, r10, r15.
     * The choice listener is set after the buttons show the row's value, so binding reports nothing.
     */
    private fun bindCompare(view: View, item: DetailItem): View {
        val same = view.findViewById<CheckedTextView>(R.id.cb_Check1)
        same.isChecked = item.isCheck1
        same.setOnClickListener { listener.onResult(item, "cb_compare_item", "c1") }
        view.findViewById<View>(R.id.cb_Check2).visibility = View.GONE
        view.findViewById<View>(R.id.cb_Check3).visibility = View.GONE
        val counts = listOf("5", "10", "15")
        val ids = listOf(R.id.rbtn_1, R.id.rbtn_2, R.id.rbtn_3)
        val choices = view.findViewById<RadioGroup>(R.id.rbtnl_compare)
        choices.setOnCheckedChangeListener(null)
        ids.forEachIndexed { i, id ->
            view.findViewById<RadioButton>(id).apply {
                text = "${string(R.string.analysisNearly)}${counts[i]}${string(R.string.analysisSession)}"
                isChecked = item.radioValue == counts[i]
            }
        }
        choices.setOnCheckedChangeListener { _, id ->
            if (id in ids) listener.onResult(item, "cb_compare_item", "r" + counts[ids.indexOf(id)])
        }
        return view
    }

    private fun odds(value: Float?): String = if (value == null) "" else NumberUtil.format(value, "0.00")

    /**
     * The row's columns: a match (time, league, home, score, away, handicap and total results), a standings line, an
     * odds kind's opening and instant odds, a data-compare line (an empty value as "-", so each stays under its
     * heading), a league trend line, or a message.
     */
    private fun rowText(item: DetailItem): String = when {
        item.itemType == 14 -> join(string(when (item.sbType) { 0 -> R.string.tabOuPei; 1 -> R.string.tabHandicap; else -> R.string.tabOverUnder }),
            string(R.string.fenxi_cp), item.sbCpHome, item.sbCpPankou, item.sbCpGuest,
            string(R.string.fenxi_js), item.sbJsHome, item.sbJsPankou, item.sbJsGuest)
        item.itemType == 15 -> listOf(item.dbTeam, item.dbTotal, item.dbTotalget, item.dbTotallose, item.dbWincount,
            item.dbAvglose, item.dbAvgget, item.dbWinper, item.dbDrawper, item.dbLoseper).joinToString(" ") { it.orEmpty().ifEmpty { "-" } }
        item.itemType == 9 -> join(item.zsType, item.zsSf, item.zsDx, item.zsYp, item.zsZs, item.zsSp, item.zsYpl,
            item.zsDq, item.zsDql, item.zsXq, item.zsXql)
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
