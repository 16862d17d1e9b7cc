package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.protobuf.my.ViewedInfo

/**
 * @描述 我的被查看数据对象
 */

data class MyBeCheckData(
    var nextPage: NextPage,
    val list: ArrayList<ViewedInfo>
)
