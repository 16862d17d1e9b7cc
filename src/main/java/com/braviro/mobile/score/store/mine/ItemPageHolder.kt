/*
 * Holds one paged ItemPage: a refresh swaps in the given object, while any other update appends
 * its rows to the held list and takes its nextPage.
 */
package com.braviro.mobile.score.store.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.mine.MyPraisedData as ItemPage

class ItemPageHolder {

    var data = ItemPage(NextPage(), ArrayList())

    fun updateData(data: ItemPage, isRefresh: Boolean) {
        if (isRefresh) {
            this.data = data
        } else {
            this.data.nextPage = data.nextPage
            this.data.list.addAll(data.list)
        }
    }
}
