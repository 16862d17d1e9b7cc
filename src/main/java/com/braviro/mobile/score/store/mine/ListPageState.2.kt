package com.braviro.mobile.score.store.mine

import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.base.PageHelper
import com.braviro.mobile.score.model.base.TitleItem
import com.braviro.mobile.score.model.mine.MyArticleData

/**
 * 列表页面数据状态
 */
class ListPageState {

    /** 列表项集合 */
    val items: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }

    /** 分页信息 */
    var pageInfo: NextPage = PageHelper.emptyPage()

    /**
     * 合并新数据到列表
     * @param data 新数据
     * @param isRefresh 是否刷新（清空旧数据）
     */
    fun applyData(data: MyArticleData, isRefresh: Boolean) {
        // 刷新时清空旧数据
        if (isRefresh) {
            items.clear()
            if (data.list.isNotEmpty()) {
                // The title item is added only on a refresh with a non-empty list, so later pages
                // never repeat it and an empty refresh leaves the list empty.
                items.add(TitleItem(101))
            }
        }
        items.addAll(data.list)
        pageInfo = data.nextPage
    }
}
