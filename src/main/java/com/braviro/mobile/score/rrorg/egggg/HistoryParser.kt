package com.braviro.mobile.score.rrorg.egggg

import com.braviro.mobile.score.model.qiuyou.ArticleInfo2
import com.braviro.mobile.score.model.qiuyou.parseArticleInfo
import com.braviro.mobile.score.rrorg.LoginState
import gggd.rpd.topped.stdgge.util.NumberUtil

class HistoryParser : LoginState() {

    val records = ArrayList<ArticleInfo2>()

    fun parseHistory(resultData: String?, refresh: Boolean) {
        if (resultData == null) return
        val outerParts = resultData.split("\\$\\$".toRegex())
        if (outerParts.size <= 1) return
        if (refresh) records.clear()

        val historyRecords = outerParts[0].split("\\!".toRegex())
        for (item in historyRecords) {
            parseArticleInfo(item)?.let { records.add(it) }
        }

        val pagination = outerParts[1].split("\\^".toRegex())
        if (pagination.size > 1) {
            totalPages = NumberUtil.parseIntOrZero(pagination[0])
            currentPage = NumberUtil.parseIntOrZero(pagination[1])
        }
    }
}
