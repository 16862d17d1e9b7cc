/*
 * A recycler item holding a mutable QiubaNamed list, with an item type the caller chooses.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem

class PubList(itemType: Int,
              var list: ArrayList<QiubaNamed> = ArrayList()) : BaseRecyclerItem(itemType)
