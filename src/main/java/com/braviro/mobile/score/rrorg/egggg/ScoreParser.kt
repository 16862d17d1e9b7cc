package com.braviro.mobile.score.rrorg.egggg

import com.braviro.mobile.score.common.parseFloatSafe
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
                id = itemData[0].parseIntOrZero(),
                competition = itemData[1],
                matchstarttime = itemData[2],
                hometeam = itemData[3],
                guestTeam = itemData[4],
                altLiveLinkSerial = itemData[5],
                matchstate = itemData[6].parseFloatSafe().toInt(),
                imgCntH = itemData[7].parseIntOrZero(),
                imgCntA = itemData[8].parseIntOrZero(),
                allianceTeam = itemData[9],
                osId = itemData[10],
                groupCatId = itemData[11].parseIntOrZero(),
                groupStick = itemData[12].parseIntOrZero(),
                isLive = "1" == itemData[13],
                countVisit = itemData[14].parseFloatSafe().toInt()
            )
            // Pinned records are listed before the others
            if (match.groupStick == 1) topList.add(match) else normalList.add(match)
        }

        matches.addAll(topList)
        matches.addAll(normalList)
    }
}
