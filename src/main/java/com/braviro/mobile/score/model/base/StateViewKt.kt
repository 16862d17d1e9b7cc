/*
 * Builds list items for empty and error screens as TitleDescItem, imported under the alias
 * StateItem, with decoration switched off.
 */
package com.braviro.mobile.score.model.base

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.base.TitleDescItem as StateItem

/**
 * 空视图状态
 */
fun emptyState(title: String = LanguageHelper.getString(R.string.tvNoData)): StateItem {
    // The default title is read from LanguageHelper anew on each call that omits it; the empty
    // item is built with 112 and the error item with 113.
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
