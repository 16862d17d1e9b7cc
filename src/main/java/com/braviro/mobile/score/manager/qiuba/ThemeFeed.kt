/*
 * Turns pages of theme data into the rows a list displays. loadThemes clears the list on a
 * refresh, records the time in seconds under "qiuba_follow_time", wraps each theme in a ThemeItem,
 * and then rebuilds items. items holds either every theme or one placeholder row, never both.
 */
package com.braviro.mobile.score.manager.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.qiuba.ThemeItem
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList

class ThemeFeed {
    val items = ArrayList<BaseRecyclerItem>()
    val themeList by lazy { ArrayList<ThemeItem>() }
    /**
     * Shown instead of the theme list when the list is empty and the review feature is enabled for
     * the rank tab page.
     */
    private val rankPlaceholder by lazy { TitleDescItem(103) }
    /**
     * Shown in all other cases where the theme list is empty.
     */
    private val emptyPlaceholder by lazy { TitleDescItem(104) }
    var nextPageFlag: NextPage = NextPage()

    fun loadThemes(themeInfoList: ThemeInfoList, isRefresh: Boolean) {
        if (isRefresh) {
            themeList.clear()
            SystemSettings.putLong("qiuba_follow_time", System.currentTimeMillis() / 1000)
        }
        themeList.addAll(themeInfoList.themeListList.map { ThemeItem(it) })
        val nextPageFlagValue = themeInfoList.nextPageFlag
        nextPageFlag = NextPage(nextPageFlagValue.value)
        buildItems()
    }

    fun removeUserThemes(userId: Int) {
        // Does not touch items, so buildItems must be called afterwards for the displayed rows to
        // drop this user's themes.
        themeList.removeAll { it.themeInfo.userInfo.userId == userId }
    }

    fun buildItems() {
        // items is rebuilt from scratch each time. Calling it repeatedly does not duplicate rows.
        items.clear()
        if (themeList.isEmpty()) {
            if (ReviewFeatures.isEnabled() && ReviewFeatures.isPageEnabled("/review/qiuba/in/tab/rank")) {
                items.add(rankPlaceholder)
            } else {
                items.add(emptyPlaceholder)
            }
        } else {
            items.addAll(themeList)
        }
    }
}
