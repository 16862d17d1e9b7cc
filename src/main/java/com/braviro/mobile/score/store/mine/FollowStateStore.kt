/*
 * Keeps two separately paged follow lists and applies one user's follow or push changes to the
 * matching rows in both. A refresh replaces a list, while a later page is appended to it. The
 * public apply methods report whether any row in either list was touched.
 */
package com.braviro.mobile.score.store.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.model.mine.FollowItem
import com.braviro.mobile.score.model.mine.MyFollowData as PagedList

class FollowStateStore {

    var primary: PagedList = PagedList(NextPage(), ArrayList())
    var secondary: PagedList = PagedList(NextPage(), ArrayList())

    private fun applyFollowToItems(items: ArrayList<FollowItem>, userId: Int, isFollow: Boolean): Boolean {
        // Only rows whose follow state differs are changed, so repeating the same call returns
        // false.
        val affected = items.filter { it.user.id == userId && it.isFollow != isFollow }
        affected.forEach {
            it.isFollow = isFollow
            // Unfollowing also turns off all four push flags on the row.
            if (!it.isFollow) {
                it.setPushes(false, false, false, false)
            }
        }
        return affected.isNotEmpty()
    }

    private fun applyRemarkToItems(items: ArrayList<FollowItem>, userId: Int, setString: String): Boolean {
        val affected = items.filter { it.user.id == userId }
        affected.forEach {
            it.setPushJson(setString)
            // A push still on after parsing marks the row as followed, and rows with no push keep
            // their follow state.
            if (it.hasAnyPush()) {
                it.isFollow = true
            }
        }
        return affected.isNotEmpty()
    }

    fun setRemark(userId: Int, setString: String): Boolean {
        // Both lists are updated before the results are combined, so || cannot skip the second
        // list.
        val primaryChanged = applyRemarkToItems(primary.list, userId, setString)
        val secondaryChanged = applyRemarkToItems(secondary.list, userId, setString)
        return primaryChanged || secondaryChanged
    }

    fun updatePrimary(data: PagedList, isRefresh: Boolean) {
        if (isRefresh) {
            primary = data
        } else {
            // Appending keeps the current object and its list and only takes over the new page
            // token.
            primary.nextPage = data.nextPage
            primary.list.addAll(data.list)
        }
    }

    fun updateSecondary(data: PagedList, isRefresh: Boolean) {
        if (isRefresh) {
            secondary = data
        } else {
            secondary.nextPage = data.nextPage
            secondary.list.addAll(data.list)
        }
    }

    fun applyFollow(userId: Int, isFollow: Boolean): Boolean {
        val primaryChanged = applyFollowToItems(primary.list, userId, isFollow)
        val secondaryChanged = applyFollowToItems(secondary.list, userId, isFollow)
        return primaryChanged || secondaryChanged
    }
}
