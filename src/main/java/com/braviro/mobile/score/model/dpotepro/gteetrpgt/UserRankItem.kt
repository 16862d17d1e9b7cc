package com.braviro.mobile.score.model.dpotepro.gteetrpgt

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

/**
 * 玩家：返水榜、赢球榜、连红榜、连黑榜
 */
class UserRankItem(
        itemType: Int,
        var baseUser : BaseUserInfo = BaseUserInfo(), // 基本信息包括头像、昵称
        var rankName : String = "", //排名名称

        var rank: String = "",  //第几名
        var winRate: String = "", //百分比
        var follow :Boolean=false
):BaseRecyclerItem(itemType)
