package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem

/**
 * 球迷号 – 文章的摘要信息
 */
open class ArticleSummaryItem(
        var articleId: Int,         // 文章ID
        var title: String,          // 文章标题
        var viewCount: Int,         // 浏览量
        var publishTime: String,    // 发布时间
        var userId: Int,            // 用户ID
        var username: String = "",  // 用户名称
        var avatar: String = "",    // 用户头像
        var groupId: Int = 0,       // 小组信息
        var groupName: String = "", // 小组名称
        var desc: String,           // 文章简短介绍
        var updateTime: String = "",    // 文章更新时间
        var checkCoin: Int = 0,     // 查看多少肯要花费M豆
        var checkCount: Int = 0,    // 已查看人数
        var isStick: Boolean,       // 是否是热门资讯
        var groupAvatar: String = "",   // 小组头像
        var fans: Int = 0,         // 组圈人数
        var updateCount: Int = 0,   // 资讯更新的次数
        var isEnd: Boolean,          // 是否已经是完结状态
        var cost: Int = 0,
        itemType: Int) : BaseRecyclerItem(itemType)
