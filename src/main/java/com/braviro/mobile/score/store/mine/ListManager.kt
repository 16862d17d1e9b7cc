/*
 * Keeps two separately paged user lists, each led by a TipItem(101) header, with stuck users ahead
 * of a divider row and unstuck users after it. Every page merge and every stick change re-checks
 * the divider and re-sorts the list, while follow changes only flip flags in place. Each public
 * method updates both lists for the given user id.
 */
package com.braviro.mobile.score.store.mine

import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.base.TipItem
import com.braviro.mobile.score.model.mine.FansItem as FollowUserItem
import com.braviro.mobile.score.model.mine.MyFansData as PageData

class ListManager {

    val topItems: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }
    val bottomItems: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }

    var topToken: NextPage = NextPage()
    var bottomToken: NextPage = NextPage()

    /**
     * The single lazily made instance goes into both lists, so updateFooter looks for and removes
     * this same object.
     */
    private val footerItem: TipItem by lazy { TipItem(103)}

    private fun updateItems(list: ArrayList<ListItem>, data: PageData, isRefresh: Boolean) {
        if (isRefresh) {
            // The header is added only when a refreshed page has rows, and appended pages never
            // add another one.
            list.clear()
            if (data.list.isNotEmpty()) {
                list.add(TipItem(101))
            }
        }
        list.addAll(data.list)
        updateFooter(list)
        // Sorting after the append moves the header and divider back into place, e.g. [101, A
        // stuck, 103, B] plus stuck C becomes [101, A, C, 103, B].
        sortItems(list)
    }

    private fun setStickInList(list: ArrayList<ListItem>, userId: Int, isStick: Boolean) {
        list.forEach {
            if (it is FollowUserItem && it.user.id == userId && it.isStick != isStick) {
                it.isStick = isStick
            }
        }
        updateFooter(list)
        sortItems(list)
    }

    // The divider item is shown only while at least one user is stuck to the top.
    private fun updateFooter(list: ArrayList<ListItem>) {
        val hasStick = list.any { it is FollowUserItem && it.isStick }
        if (hasStick) {
            if (!list.contains(footerItem)) {
                list.add(footerItem)
            }
        } else {
            list.remove(footerItem)
        }
    }

    // Header (101) first, then stuck users, then the divider (103), then the other users.
    private class ItemOrderComparator: Comparator<ListItem> {
        override fun compare(o1: ListItem, o2: ListItem): Int {
            if (o1.getItemType() == 101) {
                return -1
            }
            if (o2.getItemType() == 101) {
                return 1
            }
            if (o1 is FollowUserItem && !o1.isStick) {
                if (o2.getItemType() == 103) {
                    return 1
                }
            }
            if (o1.getItemType() == 103) {
                if (o2 is FollowUserItem && !o2.isStick) {
                    return -1
                }
            }
            if (o1 is FollowUserItem && o1.isStick) {
                if (o2.getItemType() == 103 || o2 is FollowUserItem && !o2.isStick) {
                    return -1
                }
            }
            if (o1.getItemType() == 103 || (o1 is FollowUserItem && !o1.isStick)) {
                if (o2 is FollowUserItem && o2.isStick) {
                    return 1
                }
            }
            // Pairs in the same group compare as 0, and sortWith is stable, so users keep their
            // page order within each group.
            return 0
        }
    }

    private fun sortItems(list: ArrayList<ListItem>) {
        list.sortWith(ItemOrderComparator())
    }

    /**
     * Returns true only if at least one row actually changed state.
     */
    private fun setFollowInList(list: ArrayList<ListItem>, userId: Int, isFollow: Boolean): Boolean {
        var changed = false
        list.forEach {
            if (it is FollowUserItem && it.user.id == userId && it.isFollow != isFollow) {
                it.isFollow = isFollow
                changed = true
            }
        }
        return changed
    }

    fun applyTop(userId: Int, isFollow: Boolean): Boolean {
        val topChanged = setFollowInList(topItems, userId, isFollow)
        // Both lists are scanned before the results are combined, so a match in the top list does
        // not skip the bottom one.
        val bottomChanged = setFollowInList(bottomItems, userId, isFollow)
        return topChanged || bottomChanged
    }

    fun applyStick(userId: Int, isStick: Boolean) {
        setStickInList(topItems, userId, isStick)
        setStickInList(bottomItems, userId, isStick)
    }

    fun updateBottom(data: PageData, isRefresh: Boolean) {
        updateItems(bottomItems, data, isRefresh)
        // The token is taken from each page, so a refresh also resets paging.
        bottomToken = data.nextPage
    }

    fun updateTop(data: PageData, isRefresh: Boolean) {
        updateItems(topItems, data, isRefresh)
        topToken = data.nextPage
    }
}
