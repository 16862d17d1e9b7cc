/*
 * Holds one row of a cup standings list as a section item. The iType passed to the base class
 * picks the row kind: the 12-argument constructor always makes type 1 team rows with full stats,
 * the desc-only constructor makes type 2 rows with just text, and the iType-only constructor makes
 * rows of any caller-given type with every data field zeroed or empty.
 */
package com.braviro.mobile.score.model.data

import com.braviro.android.common.recycleview.AbstractSectionItem

/**
 * 积分榜Item
 */
data class CupPointsItem(val iType: Int         ,
                         val rank: Int          ,  //排名
                         val teamId: Int        ,  //球队id
                         val teamName: String   ,  //球队名称
                         val color: String      ,  //颜色
                         val totalCount: Int    ,  //场次
                         val winCount: Int      ,  //胜
                         val drawCount: Int     ,  //平
                         val lossCount: Int     ,  //负
                         val getScore: Int      ,  //进
                         val loseScore: Int     ,  //失
                         val winScore: Int      ,  //净胜球
                         val totalPoints: Int   ,   //积分
                         val desc: String
                        ) : AbstractSectionItem<CupPointsItem>(iType) {
    /**
     * Description row: iType is fixed at 2, desc carries the text, numbers are zero and strings
     * other than desc are empty.
     */
    constructor(desc: String) : this(desc = desc, iType = 2, rank = 0, teamId = 0, teamName = "",color = "", winScore = 0,
            totalCount = 0, winCount = 0, drawCount = 0, lossCount = 0, getScore = 0, loseScore = 0, totalPoints = 0)

    /**
     * Team standings row: iType is fixed at 1 and desc is empty. Named arguments let this
     * parameter order differ from the primary constructor's.
     */
    constructor(rank: Int, teamId: Int, teamName: String, color: String, totalCount: Int,
                winCount: Int, drawCount: Int, lossCount: Int, getScore: Int, loseScore: Int,
                winScore: Int, totalPoints: Int) :
            this(rank = rank, teamId = teamId, teamName = teamName, color = color, totalCount = totalCount, iType = 1,
                    winCount = winCount, drawCount = drawCount, lossCount = lossCount, getScore = getScore, desc = "",
                    loseScore = loseScore, winScore = winScore, totalPoints = totalPoints)

    /**
     * Row of a caller-chosen type that carries no team data or text.
     */
    constructor(iType: Int) : this(iType = iType, rank = 0, teamId = 0, teamName = "", color = "", totalCount = 0,
            winCount = 0, drawCount = 0, lossCount = 0, getScore = 0, loseScore = 0, winScore = 0, totalPoints = 0,
            desc = "")

    /**
     * Key is iType as text followed by teamId, e.g. iType 1 and teamId 57 give "157". Rows of one
     * iType built by the desc-only or iType-only constructors all have teamId 0, so they share one
     * key.
     */
    override fun itemKey() = iType.toString() + teamId
}
