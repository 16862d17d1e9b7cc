/*
 * Backs the grouped, sticky list on the same-odds profit/loss page. Each group header sums up how
 * past matches with the same odds split into three outcomes, shown as labelled percentages, a
 * three-section progress bar, a description line and an expand/collapse toggle. Each item is one
 * past match with its league, teams, score, result and two sets of odds. View type 1 uses inflated
 * layouts, while item types 3 and 4 build message rows in code. The open state of a header comes
 * in from the base class through bindHeader.
 */
package com.braviro.mobile.score.adapter.fenxi

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braviro.android.common.recycleview.EmptyStateViews
import com.braviro.android.common.recycleview.ItemEnums
import com.braviro.android.common.recycleview.StickyListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.OddsTextHelper
import com.braviro.mobile.score.common.CommonUtils.wrapResultColorsDefault as formatResult
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.CommonUtils.setCompoundDrawablesRes
import com.braviro.mobile.score.model.fenxi.PercentGroup
import com.braviro.mobile.score.model.fenxi.PercentItem
import com.braviro.mobile.score.widget.common.SectionsProgressBar
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 用于显示同赔盈亏页面的列表数据，包含分组和item
 */
class PercentStickyAdapter : StickyListBaseAdapter<PercentGroup, PercentItem>() {

    /**
     * Only header view type 1 has a layout. Every other type returns 0.
     */
    override fun getHeaderLayoutRes(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.fenxi_zq_percent_group
            else -> 0
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.fenxi_zq_percent_item
            else -> 0
        }
    }

    /**
     * Types 3 and 4 are built in code as centred message rows on a transparent background. Type 3
     * uses the large divider style and the normal text color. Type 4 uses the thin divider style,
     * the description color and a margin array of 0, 10, 0, 10. Any other type is left to the base
     * class.
     */
    override fun createItemView(parent: ViewGroup?, item: PercentItem, viewType: Int): View {
        return when (viewType) {
            3 -> EmptyStateViews.getInstance().createMessageView(
                item?.message,
                ItemEnums.DividerStyle.大无,
                ItemEnums.Alignment.中,
                R.color.color_transparent,
                R.color.color_normal
            )
            4 -> EmptyStateViews.getInstance().createMessageViewWithMargins(
                item?.message,
                ItemEnums.DividerStyle.细无,
                ItemEnums.Alignment.中,
                R.color.color_transparent,
                R.color.color_normal_4desc,
                intArrayOf(0, 10, 0, 10)
            )
            else -> super.createItemView(parent, item, viewType)
        }
    }

    override fun bindHeader(holder: SuperViewHolder, position: Int, group: PercentGroup, viewType: Int, isOpen: Boolean) {
        when (viewType) {
            1 -> {
                // 计算三个选项的结果字符串
                val oddsString = group.oddsString
                // The labels are picked by comparing oddsString with localized resource strings. A
                // match therefore needs group.oddsString to be exactly the same text as the
                // current-language string. The dx_2zjq text gives over/draw/under labels, the
                // yz_2rq text gives win/balance/lose, and any other value gives
                // victory/deuce/negative.
                val resultStrings = when {
                    oddsString == ResUtils.getString(R.string.dx_2zjq) -> {
                        arrayOf(
                            ResUtils.getString(R.string.probabilityOver),
                            ResUtils.getString(R.string.probabilityDraw),
                            ResUtils.getString(R.string.probabilityUnder)
                        )
                    }
                    oddsString == ResUtils.getString(R.string.yz_2rq) -> {
                        arrayOf(
                            ResUtils.getString(R.string.win),
                            ResUtils.getString(R.string.balance),
                            ResUtils.getString(R.string.lose)
                        )
                    }
                    else -> {
                        arrayOf(
                            ResUtils.getString(R.string.victory),
                            ResUtils.getString(R.string.deuce),
                            ResUtils.getString(R.string.negative)
                        )
                    }
                }

                // 显示三个选项
                holder.itemView.findViewById<TextView>(R.id.tv_win).text = "${resultStrings[0]}:${group.win}"
                // The group values are shown unchanged after the label, so a draw value of "25%"
                // reads as the draw label, a colon, then 25%.
                holder.itemView.findViewById<TextView>(R.id.tv_draw).text = "${resultStrings[1]}:${group.draw}"
                holder.itemView.findViewById<TextView>(R.id.tv_lose).text = "${resultStrings[2]}:${group.lose}"

                // 设置描述文字
                holder.itemView.findViewById<TextView>(R.id.tv_desc).text = ResUtils.getFormattedString(
                    R.string.lastOddsCompanySame,
                    ColorHelper.instance.wrapWithColor(R.color.color_pk_shine_red, group.count),
                    group.company,
                    group.oddsString
                ).fromHtmlCompat()

                // 根据展开状态调整图标
                if (isOpen) {
                    // Both branches set the text, text color and arrow drawable, so a recycled
                    // header never keeps the other state's look.
                    holder.itemView.findViewById<TextView>(R.id.tv_expand).apply {
                        text = ResUtils.getString(R.string.closeDetail)
                        setTextColorRes(R.color.color_link)
                        setCompoundDrawablesRes(
                            holder.itemView.context,
                            this,
                            0,
                            0,
                            R.drawable.arrow_up_solid_blue,
                            0
                        )
                    }
                } else {
                    // Collapsed state uses the gray description color and a downward arrow,
                    // matching the open-detail text.
                    holder.itemView.findViewById<TextView>(R.id.tv_expand).apply {
                        text = ResUtils.getString(R.string.openDetail)
                        setTextColorRes(R.color.color_normal_4desc)
                        setCompoundDrawablesRes(
                            holder.itemView.context,
                            this,
                            0,
                            0,
                            R.drawable.arrow_down_solid_gray,
                            0
                        )
                    }
                }

                // 设置进度条数据
                holder.itemView.findViewById<SectionsProgressBar>(R.id.spb).setDataMap(buildProgressSections(
                    parsePercent(group.win),
                    parsePercent(group.draw),
                    parsePercent(group.lose)
                ))

                // The sections are set first, then the bar is filled to its own max value with
                // animation off, so the whole split shows at once. The same view is looked up
                // three times here.
                holder.itemView.findViewById<SectionsProgressBar>(R.id.spb).setProgressAnimated(holder.itemView.findViewById<SectionsProgressBar>(R.id.spb).getMaxValue().toInt(), false)
            }
        }
    }

    override fun bindItem(holder: SuperViewHolder, position: Int, item: PercentItem, viewType: Int) {
        when (viewType) {
            1 -> {
                // The league, team names and scores are shown as given, with no formatting.
                holder.itemView.findViewById<TextView>(R.id.tv_league).text = item.league
                holder.itemView.findViewById<TextView>(R.id.tv_home).text = item.hometeam
                holder.itemView.findViewById<TextView>(R.id.tv_home_score).text = item.homescore
                holder.itemView.findViewById<TextView>(R.id.tv_guest).text = item.guestteam
                holder.itemView.findViewById<TextView>(R.id.tv_guest_score).text = item.guestscore

                // 处理赛果中的颜色标签
                holder.itemView.findViewById<TextView>(R.id.tv_result).text = formatResult(item.result).fromHtmlCompat()

                // For odds types 1 and 3 the middle column holds a handicap line. Its cp_d text
                // goes through HandicapFormatter, and js_d is bound with bindHandicapOdds against
                // cp_d. The win and lose columns pass each js value together with its cp value.
                if (item.oddsType == 1 || item.oddsType == 3) {
                    holder.itemView.findViewById<TextView>(R.id.tv_cp_w).text = item.cp_w
                    holder.itemView.findViewById<TextView>(R.id.tv_cp_d).text = HandicapFormatter.formatHandicap(item.cp_d)
                    holder.itemView.findViewById<TextView>(R.id.tv_cp_l).text = item.cp_l


                    OddsTextHelper.setOddsWithChange(holder.itemView.findViewById<TextView>(R.id.tv_js_w), item.js_w, item.cp_w)
                    OddsTextHelper.bindHandicapOdds(holder.itemView.findViewById<TextView>(R.id.tv_js_d), item.js_d, item.cp_d, true)
                    OddsTextHelper.setOddsWithChange(holder.itemView.findViewById<TextView>(R.id.tv_js_l), item.js_l, item.cp_l)
                }
                else {
                    // In this branch the cp_d text is shown raw, with no handicap formatting.
                    holder.itemView.findViewById<TextView>(R.id.tv_cp_w).text = item.cp_w
                    holder.itemView.findViewById<TextView>(R.id.tv_cp_d).text = item.cp_d
                    holder.itemView.findViewById<TextView>(R.id.tv_cp_l).text = item.cp_l


                    OddsTextHelper.setOddsWithChange(holder.itemView.findViewById<TextView>(R.id.tv_js_w), item.js_w, item.cp_w)
                    // Only type 2 treats the middle column like the win and lose odds. Any other
                    // type outside 1, 2 and 3 still binds js_d through bindHandicapOdds, while its
                    // cp_d text above stays unformatted.
                    if (item.oddsType == 2) {
                        OddsTextHelper.setOddsWithChange(holder.itemView.findViewById<TextView>(R.id.tv_js_d), item.js_d, item.cp_d)
                    } else {
                        OddsTextHelper.bindHandicapOdds(holder.itemView.findViewById<TextView>(R.id.tv_js_d), item.js_d, item.cp_d, true)
                    }
                    OddsTextHelper.setOddsWithChange(holder.itemView.findViewById<TextView>(R.id.tv_js_l), item.js_l, item.cp_l)
                }


            }
        }
    }


    /**
     * Builds exactly three sections in win, draw, lose order, each with its own progress color and
     * an empty label. The order must match the three values passed in by bindHeader.
     */
    private fun buildProgressSections(win: Int, draw: Int, lose: Int): ArrayList<SectionsProgressBar.SectionItem> {
        val barSet = ArrayList<SectionsProgressBar.SectionItem>()
        barSet.add(SectionsProgressBar.SectionItem(win, ColorHelper.instance.getColorInt(R.color.color_single_progress_win),"", true))
        barSet.add(SectionsProgressBar.SectionItem(draw, ColorHelper.instance.getColorInt(R.color.color_single_progress_draw),"", true))
        barSet.add(SectionsProgressBar.SectionItem(lose, ColorHelper.instance.getColorInt(R.color.color_single_progress_lose),"", true))
        return barSet
    }

    /**
     * Removes every percent sign before parsing, so "45%" becomes 45.
     */
    private fun parsePercent(percent: String): Int {
        return NumberUtil.parseIntOrZero(percent.replace("%", ""))
    }

}
