/*
 * Keeps a paged list of QiubaMoreBar entries for a screen, with its drop-down options and list
 * state. parseResult reads a response of two blocks, list entries then paging info, appending the
 * parsed bars to items and updating range. Calling it with refresh true drops the earlier pages
 * first. updateDropDownList replaces the options wholesale.
 */
package com.braviro.mobile.score.manager.qiuba

import app.net.converter.response.body.SegmentSeparator
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.model.other.OptionItem as DropDownListItem
import com.braviro.mobile.score.model.qiuba.QiubaMoreBar
import com.braviro.mobile.score.model.qiuba.parseQiubaMoreBar
import com.braviro.mobile.score.widget.paging.PageInfo

class QiubaMoreBarManager {
    val items: ArrayList<QiubaMoreBar> by lazy { ArrayList<QiubaMoreBar>() }
    val range: PageInfo by lazy {
        PageInfo(0, 0)
    }
    var selectedType = 0                  // 当前选择类型
    var refreshing = false                  // 正在刷新
    var dropDownItems = mutableListOf<DropDownListItem>()
    var headerText: String = ""
    var footerText: String = ""


    fun parseResult(
        resultData: String,
        refresh: Boolean
    ) {
        if (refresh) {
            // The list is cleared before parsing, so a malformed response on refresh still leaves
            // it empty.
            items.clear()
        }
        // 第一段为列表数据，第二段为分页信息
        val result = resultData.split(SegmentSeparator.BLOCK.value)
        if (result.size >= 2) {
            val forums = result[0].split(SegmentSeparator.LIST.value)
            forums.forEach {
                // Entries the parser returns as null are skipped rather than stored.
                parseQiubaMoreBar(it)?.let { bar -> items.add(bar) }
            }
            val pageArr = result[1].split(SegmentSeparator.ITEM.value)
            // For example, a paging block of 5, the ITEM separator, then 2 gives totalPage 5 and
            // currentPage 2; a shorter block leaves range unchanged.
            if (pageArr.size >= 2) {
                range.totalPage = NumberUtil.toInt(pageArr[0])
                range.currentPage = NumberUtil.toInt(pageArr[1])
            }

        }
    }


    fun updateDropDownList(types:String) {

        dropDownItems.clear()
        val type =  Tools.parseOptionList(types)
        dropDownItems.addAll(type)
    }
}
