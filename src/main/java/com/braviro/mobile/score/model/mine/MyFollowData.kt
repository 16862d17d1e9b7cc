package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage

/**
 * @描述 我的关注数据对象
 */

data class MyFollowData(
    var nextPage: NextPage,
    val list: ArrayList<FollowItem>
)
