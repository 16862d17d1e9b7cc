package com.braviro.mobile.score.manager.qiuba

import com.braviro.mobile.score.rrorg.LoginState
import com.braviro.mobile.score.common.toIntOrZero
import com.braviro.mobile.score.common2.Roles.ContentType
import com.braviro.mobile.score.interfaces.RequestCallback as ResultCallback
import com.braviro.mobile.score.model.qiuba.TextEntry
import com.braviro.mobile.score.model.qiuba.parseQiubaPair
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest

class ThemeHistoryManager : LoginState() {

    val dataList = ArrayList<TextEntry>()

    /**
     * Uses the same "rows$$totalPages^currentPage" shape as the theme list, with rows split by
     * "!".
     */
    fun parseHistory(resultData: String, refresh: Boolean) {
        val segList = resultData.split("\\$\\$".toRegex())
        // A malformed page section returns before the clear, so a failed refresh keeps the old
        // history.
        if (segList.size < 2) {
            return
        }
        val pageSeg = segList[1]
        val pageList = pageSeg.split("\\^".toRegex())
        if (pageList.size < 2) {
            return
        }
        totalPages = pageList[0].toIntOrZero()
        currentPage = pageList[1].toIntOrZero()
        if (refresh) {
            dataList.clear()
        }
        val pairSeg = segList[0]
        val pairList = pairSeg.split("\\!".toRegex())
        for (raw in pairList) {
            val qiubaPair = parseQiubaPair(raw)
            // Rows the parser rejects are skipped, so fewer items than rows can be added.
            if (qiubaPair != null) {
                dataList.add(qiubaPair)
            }

        }
    }

    fun requestHistory(qiubaID: Int, page: Int, requestTag: String, callback: ResultCallback) {
        val netRequest = NetRequest(
                ContentType.guess,
                callback,
                0,
                requestTag,
                "",
                ApiUrls.getBallPubLogUrl(qiubaID, page))
        netRequest.post()
    }
}
