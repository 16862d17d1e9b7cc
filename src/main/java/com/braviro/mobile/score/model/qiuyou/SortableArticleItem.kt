/*
 * Sorts article rows so that top items come first, then match items, then stuck items, and then
 * newer times before older ones.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem
import java.util.Date

open class SortableArticleItem(var time: Date?, var isStick: Boolean = false, itemType: Int) : BaseRecyclerItem(itemType), Comparable<SortableArticleItem> {

    /**
     * Two top items, or two match items, compare as equal. A null time counts as 0 milliseconds,
     * so an item at time 5000 sorts before one whose time is null.
     */
    override fun compareTo(other: SortableArticleItem): Int {
        if (itemType == ArticleItemType.TopItemType.value && other.itemType == itemType) {
            return 0
        }

        if (itemType == ArticleItemType.TopItemType.value) {
            return -1
        }

        if (other.itemType == ArticleItemType.TopItemType.value) {
            return 1
        }

        if (itemType == ArticleItemType.MatchItemType.value) {
            return if (other.itemType == itemType) 0 else -1
        }

        if (other.itemType == ArticleItemType.MatchItemType.value) {
            return 1
        }

        if (isStick && !other.isStick) {
            return -1
        }

        if (!isStick && other.isStick) {
            return 1
        }

        // 时间越近的排在前面
        return if ((other.time?.time ?: 0) < (time?.time ?: 0)) -1
        else if ((other.time?.time ?: 0) == (time?.time ?: 0)) 0
        else 1
    }
}
