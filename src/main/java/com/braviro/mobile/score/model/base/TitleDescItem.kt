/*
 * RecyclerView item carrying a mutable title and description, both of which default to empty.
 */
package com.braviro.mobile.score.model.base

import com.braviro.android.common.recycleview.BaseRecyclerItem

class TitleDescItem(itemType: Int,
                    var title: String = "",
                    var desc: String = "") : BaseRecyclerItem(itemType)
