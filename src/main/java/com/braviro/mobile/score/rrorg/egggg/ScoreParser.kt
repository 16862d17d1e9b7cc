package com.braviro.mobile.score.rrorg.egggg

import com.braviro.mobile.score.common.parseIntOrZero
import com.braviro.mobile.score.model.qiuyou.QyArticleModel

class ScoreParser {

    val matches = ArrayList<QyArticleModel>()
    var position = 0
    private var total = 0

    val isAtEnd: Boolean get() = position >= total

    fun parseResult(resultData: String?, isRefresh: Boolean) {
        if (isRefresh) matches.clear()
        if (resultData.isNullOrEmpty()) return
        val outerParts = resultData.split("\\$\\$".toRegex()).dropLastWhile { it.isEmpty() }
        if (outerParts.size < 2) return
        val posTotal = outerParts[1].split("\\^".toRegex()).dropLastWhile { it.isEmpty() }
        if (posTotal.size < 2) return
        total = posTotal[0].parseIntOrZero()
        position = posTotal[1].parseIntOrZero()

        val matchRecords = outerParts[0].split("\\!".toRegex()).dropLastWhile { it.isEmpty() }
        val topList = ArrayList<QyArticleModel>()
        val normalList = ArrayList<QyArticleModel>()

        for (item in matchRecords) {
            val itemData = item.split("\\^".toRegex()).dropLastWhile { it.isEmpty() }
            // Each record needs fields 0..14
            if (itemData.size < 15) continue
            val match = QyArticleModel(
                itemData[0].parseIntOrZero(),
                itemData[1],
                itemData[2],
                itemData[3],
                itemData[4],
                itemData[5],
                itemData[6].parseIntOrZero(),
                itemData[7].parseIntOrZero(),
                itemData[8].parseIntOrZero(),
                itemData[9],
                itemData[10],
                itemData[11].parseIntOrZero(),
                itemData[12].parseIntOrZero(),
                "1" == itemData[13],
                itemData[14].parseIntOrZero()
            )
            // Pinned records are listed before the others
            if (match.groupStick == 1) topList.add(match) else normalList.add(match)
        }

        matches.addAll(topList)
        matches.addAll(normalList)
    }
}
