/*
 * Keeps one paginated article result; a refresh swaps in the new object, while a load-more appends
 * its list and takes its next page.
 */
package com.braviro.mobile.score.store.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.mine.MyArticleData

/**
 * 文章数据管理器
 */
class ArticleStore {
    var data: MyArticleData = MyArticleData(NextPage(), ArrayList())

    /**
     * 合并新数据
     * @param newData 新数据
     * @param isRefresh 是否刷新
     */
    fun mergeData(newData: MyArticleData, isRefresh: Boolean) {
        if (isRefresh) {
            // Later appends then grow the caller's own list.
            data = newData
        } else {
            data.nextPage = newData.nextPage
            data.list.addAll(newData.list)
        }
    }
}
