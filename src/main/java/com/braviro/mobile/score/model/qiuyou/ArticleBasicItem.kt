package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail

/**
 * 球迷号 – 文章基本信息
 */
class ArticleBasicItem(
        var articleId: Int = 0,     // 文章ID
        var basicInfo: QyArticleDetail.BasicInfo,   // 基本文章信息
        val payCoin: Int = 0,       // 文章花费M豆数量
        var serial: Int,            // 文章基本信息的序号
        var order: Int,             // 显示顺序
        var isLastContent: Boolean, // 是否是最后一条
        type: Int) : BaseRecyclerItem(type)
