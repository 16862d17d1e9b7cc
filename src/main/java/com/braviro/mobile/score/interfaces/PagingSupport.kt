package com.braviro.mobile.score.interfaces

/**
 * A list whose rows can be ticked and deleted together (the system messages' FollowListViewModel).
 */
interface PagingSupport {
    fun deleteSelectedMessages()
}
