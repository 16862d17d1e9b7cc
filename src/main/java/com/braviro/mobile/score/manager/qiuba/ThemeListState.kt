/*
 * Holds the theme list for one sort order. loadThemes clears it on refresh, appends the wrapped
 * themes and replaces pageFlag with the response's next-page value on every call.
 */
package com.braviro.mobile.score.manager.qiuba

import com.braviro.mobile.score.model.base.NextPage

import com.braviro.mobile.score.model.qiuba.PostItemViewModel
import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList

class ThemeListState {
    val items = ArrayList<PostItemViewModel>()
    //下一页标识
    var pageFlag = NextPage()


    fun loadThemes(data: ThemeInfoList, isRefresh: Boolean) {
        if (isRefresh){
            items.clear()
        }
        val changes = data.themeListList.map { PostItemViewModel(it) }
        items.addAll(changes)

        pageFlag = NextPage(data.nextPageFlag.value)
    }

}
