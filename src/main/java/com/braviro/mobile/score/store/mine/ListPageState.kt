package com.braviro.mobile.score.store.mine

import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.base.TipItem
import com.braviro.mobile.score.model.mine.MyArticleData

class ListPageState {

    val items: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }
    var token: NextPage = NextPage()

    /**
     * On refresh, TipItem(101) goes first only when the page has rows, so an empty result leaves
     * an empty list. Appends add no second tip. The token always comes from the latest page.
     */
    fun updatePage(data: MyArticleData, isRefresh: Boolean) {
        if (isRefresh) {
            items.clear()
            if (data.list.isNotEmpty()) {
                items.add(TipItem(101))
            }
        }
        items.addAll(data.list)
        token = data.nextPage
    }

    /** The paging info under the name the reward list reads (ListPageState.2). */
    var pageInfo: NextPage
        get() = token
        set(value) {
            token = value
        }

    /** The same merge under the name the reward list calls (ListPageState.2). */
    fun applyData(data: MyArticleData, isRefresh: Boolean) = updatePage(data, isRefresh)
}
