/*
 * A message row whose msgType doubles as the recycler item type; it starts unselected, with
 * othersId 0.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

class MessageItem(var msgType: Int, var user: BaseUserInfo, var msgId: Int, var title: String, var time: Long, var isRead: Boolean, var isSelected: Boolean = false, var othersId: Int = 0) : BaseRecyclerItem(msgType)
