package com.braviro.mobile.score.model.dpotepro

import com.braviro.android.common.recycleview.BaseRecyclerItem

/**
 *
 * 热门大V
 */
data class GuessHotMasterItem(val userName: String, val userId: String, val userIcon: String,
                              val isGuess: Boolean = false, val lookNum: String = "",
                              val heightBan: String = "", val rank: String = "",
                              val isMaster: Boolean = false, val winOdds: String = "") : BaseRecyclerItem()
