package com.braviro.mobile.score.model.base

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.Lang

/**
 * 空视图状态
 */
fun emptyState(title: String = Lang.gs(R.string.tvNoData)): StateItem {
    // The default title argument is evaluated on every call, not once.
    return StateItem(112, title).apply {
        hasDecoration = false
    }
}

/**
 * 错误状态
 */
fun errorState(title: String): StateItem {
    return StateItem(113, title).apply {
        hasDecoration = false
    }
}
