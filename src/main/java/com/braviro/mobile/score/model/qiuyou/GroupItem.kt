/*
 * Recycler list entry for a group that wraps the id, name and image given at construction into a
 * BaseGroupInfo, alongside a member count.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseGroupInfo

open class GroupItem(
        groupId: Int = 0,
        groupName: String = "",
        groupImage: String = "",
        var memberCount: Int = 0,
        itemType: Int = 0
) : BaseRecyclerItem(itemType) {
    /**
     * This default is replaced in init right away by one built from the constructor's id, name and
     * image.
     */
    var group: BaseGroupInfo = BaseGroupInfo()

    init {
        group = BaseGroupInfo(groupId, groupName, groupImage)
    }
}
