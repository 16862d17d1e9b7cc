package com.braviro.mobile.score.model.dpotepro

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

/**
 * @Description: 用户浏览数
 */
class UserViewItem(itemType: Int,
                   var baseUser: BaseUserInfo = BaseUserInfo(),
                   var viewCount: Int = 0
) : BaseRecyclerItem(itemType)
