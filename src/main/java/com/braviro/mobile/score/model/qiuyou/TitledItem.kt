/*
 * An id and title row whose time defaults to null and whose item type defaults to HeaderItemType
 * (4).
 */
package com.braviro.mobile.score.model.qiuyou

import java.util.Date

open class TitledItem(
    var id: Int = 0,
    var title: String = "",
    time: Date? = null,
    isStick: Boolean = false,
    itemType: Int = ArticleItemType.HeaderItemType.value,
) : SortableArticleItem(time, isStick, itemType)
