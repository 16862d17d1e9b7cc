/*
 * Holds one scheduled cup match as a section item: both teams' ids, names and ranks, full and
 * half-time scores, a status code and a matchTime held as a Long.
 */
package com.braviro.mobile.score.model.data

import com.braviro.android.common.recycleview.AbstractSectionItem

/**
 * 赛程 Item
 */
data class CupSchedulesItem(val iType: Int,
                            val matchId: Int,     //赛事ID
                            val matchTime: Long,  //比赛时间
                            val homeId: Int,      //主队ID
                            val guestId: Int,     //客队ID
                            val homeName: String, //主队名称
                            val guestName: String,//客队名称
                            val status: Int,      //比赛状态
                            val homeScore: Int,   //主队最终比分
                            val guestScore: Int,  //客队最终比分
                            val homeHalfScore: Int,//主队半场比分
                            val guestHalfScore: Int,//客队半场比分
                            val rankHome: Int,    //主队排名
                            val rankGuest: Int,   //客队排名
                            val addTimeString: String   //比赛创建时间
                           ) : AbstractSectionItem<CupSchedulesItem>(iType) {


    /**
     * Key is iType as text followed by matchId, e.g. iType 3 and matchId 8021 give "38021". The
     * same match under a different iType therefore gets a different key.
     */
    override fun itemKey() = iType.toString() + matchId
}
