/*
 * Holds the viewed list in one MyBeCheckData that is cleared in place on refresh and appended to
 * otherwise, with nextPage rebuilt from each response's nextPageFlag value.
 */
package com.braviro.mobile.score.store.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.mine.MyBeCheckData
import com.braviro.mobile.score.protobuf.my.ViewedInfoList

class ViewedListState {

    var viewed: MyBeCheckData = MyBeCheckData(NextPage(), ArrayList())

    fun updateViewed(data: ViewedInfoList, isRefresh: Boolean) {
        if (isRefresh) {
            viewed.list.clear()
        }
        viewed.list.addAll(data.viewedListList)
        viewed.nextPage = NextPage(data.nextPageFlag.value)
    }
}
