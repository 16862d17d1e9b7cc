/*
 * Group entry of a sectioned list, keyed by name. The name constructor gives type 1, and the empty
 * constructor gives type 0 with a blank name.
 */
package com.braviro.mobile.score.model.data

import com.braviro.android.common.recycleview.AbstractSectionItem

/**
 * 小组model
 */
data class CupRepositoryGroup(val iType: Int,
                              val groupName: String
                             ) : AbstractSectionItem<CupRepositoryGroup>(iType) {
    constructor(groupName: String) : this(groupName = groupName, iType = 1)

    constructor() : this(groupName = "", iType = 0)

    override fun itemKey() = groupName
}
