/*
 * Parses list responses made of BLOCK-, LIST- and ITEM-separated text into recycler items.
 * parseTitles builds the title entries. parseResult turns article rows into ArticleSummaryItem
 * objects and stores paging in the inherited totalPages and currentPage. Parsed articles gather in
 * newItems across pages, and applyNewItems copies them into items.
 */
package com.braviro.mobile.score.rrorg.egggg

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.qiuyou.ArticleSummaryItem
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.braviro.mobile.score.rrorg.LoginState
import app.net.converter.response.body.SegmentSeparator
import gggd.rpd.topped.stdgge.util.NumberUtil

class ResultListParser: LoginState() {
    val items = ArrayList<BaseRecyclerItem>()
    val newItems = ArrayList<BaseRecyclerItem>()

    val titledItems = ArrayList<TitledItem>()

    private fun applyNewItems() {
        // An empty result keeps the items already shown instead of blanking the list.
        if (newItems.isEmpty()) {
            return
        }
        items.clear()
        items.addAll(newItems)
    }

    fun parseTitles(result: String) {
        if (result.isEmpty()) {
            return
        }
        titledItems.clear()
        val itemStrings = result.split(SegmentSeparator.LIST.value)
        for (itemString in itemStrings) {
            val itemInfo = itemString.split(SegmentSeparator.ITEM.value)
            // Each entry is a name followed by a numeric id; entries with fewer than two fields
            // are skipped, and a bad id becomes 0.
            if (itemInfo.size >= 2) {
                val item = TitledItem(NumberUtil.parseIntOrZero(itemInfo[1]), itemInfo[0], itemType = 102)
                item.hasDecoration = true
                titledItems.add(item)
            }
        }
    }

    fun parseResult(resultData: String, isRefresh: Boolean) {
        // Without a refresh, new rows are added after those of earlier pages, so items ends up
        // holding every page loaded so far.
        if (isRefresh) {
            newItems.clear()
        }

        val datas = resultData.split(SegmentSeparator.BLOCK.value)
        if (datas.size >= 2) {
            val items = datas[0].split(SegmentSeparator.LIST.value)
            for (item in items) {
                val article = item.split(SegmentSeparator.ITEM.value)
                // Rows with fewer than 19 fields are skipped; fields 13 and 17 become true only
                // when they equal "1".
                if (article.size < 19) {
                    continue
                }
                val articleItem = ArticleSummaryItem(NumberUtil.parseIntOrZero(article[0]), article[1],
                        NumberUtil.parseIntOrZero(article[2]), article[3], NumberUtil.parseIntOrZero(article[4]),
                        article[5], article[6], NumberUtil.parseIntOrZero(article[7]), article[8],
                        article[9], article[10], NumberUtil.parseIntOrZero(article[11]),
                        NumberUtil.parseIntOrZero(article[12]), article[13] == "1", article[14],
                        NumberUtil.parseIntOrZero(article[15]), NumberUtil.parseIntOrZero(article[16]),
                        article[17] == "1", NumberUtil.parseIntOrZero(article[18]), 102)
                newItems.add(articleItem)
            }

            val page = datas[1].split(SegmentSeparator.ITEM.value)
            // The second block holds the total pages, then the current page; a block with fewer
            // than two fields leaves both unchanged.
            if (page.size >= 2) {
                totalPages = NumberUtil.parseIntOrZero(page[0])
                currentPage = NumberUtil.parseIntOrZero(page[1])
            }
        }

        applyNewItems()
    }
}
