package com.braviro.mobile.score.store.mine

import com.braviro.mobile.score.model.base.NextPages
import com.braviro.mobile.score.model.mine.ItemPage

class ItemPageHolder {

    var data = ItemPage(NextPages.empty(), ArrayList())

    /**
     * A refresh replaces the held page. Otherwise items are appended and the next-page token is
     * taken over.
     */
    fun updateData(data: ItemPage, isRefresh: Boolean) {
        if (isRefresh) {
            this.data = data
        } else {
            this.data.nextPage = data.nextPage
            this.data.items.addAll(data.items)
        }
    }
}
