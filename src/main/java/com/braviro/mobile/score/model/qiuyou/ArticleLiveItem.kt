package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleLiveInfo

/**
 * 球迷号 – 文章的 Live
 */
class ArticleLiveItem(
        var liveInfo: QyArticleLiveInfo,

        // 一篇文章里面会有多个直播，这个字段保存当前Live的序号，便于CellView显示内容
        var serial: Int,

        // 赛事的顺序
        var order: Int,

        // 赛事信息是否是当前比赛的最后一条
        var isLastContent: Boolean,

        type: Int) : BaseRecyclerItem(type)
