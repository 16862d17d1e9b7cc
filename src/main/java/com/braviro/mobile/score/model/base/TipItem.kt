package com.braviro.mobile.score.model.base

import com.braviro.android.common.recycleview.BaseRecyclerItem

/**
 * A list row that carries nothing but its type: a header, divider, placeholder or tips row, which
 * the adapter draws from the type alone.
 */
class TipItem(itemType: Int) : BaseRecyclerItem(itemType)
