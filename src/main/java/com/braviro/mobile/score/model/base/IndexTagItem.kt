/*
 * RecyclerView item with an index, title, tag and description; the shorter constructors fill the
 * omitted fields with index 0 and empty strings.
 */
package com.braviro.mobile.score.model.base

import com.braviro.android.common.recycleview.BaseRecyclerItem

/**
 * @describe 带Index的RecyclerView的item
 */
class IndexTagItem(itemType: Int, var index: Int, var title: String, var tag: String, var desc: String) : BaseRecyclerItem(itemType) {
    constructor(itemType: Int, index: Int, title: String, tag: String) : this(itemType, index, title, tag, "") {
    }

    constructor(itemType: Int, title: String) : this(itemType, 0, title, "", "") {
    }
}
