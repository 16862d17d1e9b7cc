/*
 * Recycler row model for one fan entry: the user, a description text, and the follow and stick
 * flags, with the row type passed to BaseRecyclerItem.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

class FansItem(
    itemType: Int,
    var user: BaseUserInfo,
    var desc: String,
    var isFollow: Boolean,
    var isStick: Boolean
) : BaseRecyclerItem(itemType)
