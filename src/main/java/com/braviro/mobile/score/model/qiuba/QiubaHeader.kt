package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem

/**
 * 爆料头部
 */
open class QiubaHeader(
    var wrapQiuba: QiubaUserBundle = QiubaUserBundle(),//订阅信息
    var todayTopicCount: Int = 0,//今日主题
    var memberCount: Int = 0,//成员
    var expertCount: Int = 0,//达人
    //入圈
    var isOfficial: Boolean = false,//是否是官方
    var showAddImage: Boolean = false,//是否显示加入
    var minCoin: Int = 0,//最小coin
    var maxCoin: Int = 0,//最大coin
    itemType: Int,
    hasDecoration: Boolean
) : BaseRecyclerItem(itemType, hasDecoration)
