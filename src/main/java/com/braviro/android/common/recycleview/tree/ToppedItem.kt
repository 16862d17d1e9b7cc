package com.braviro.android.common.recycleview.tree

import com.braviro.android.common.item.ListItem

/**
 *  描 述：标准树形列表项
 */
interface ToppedItem<T : ListItem> {

    /** 该项的对应的树层级 */
    val level: Int

    /** 是否处于展开状态 */
    var isExpanded: Boolean

    /** 该项的从属孩子项 */
    val children: List<T>
}
