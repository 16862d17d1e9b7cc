/*
 * Holds one page tab's state. Selection, unread count and expansion can change, while the other
 * fields stay fixed.
 */
package com.braviro.mobile.score.model.pggopseer

data class PageTabModel(
    val index: Int,
    val name: String,
    var isSelected: Boolean,
    val unreadType: DotType,
    var unreadCount: Int,
    val showFoldICon: Boolean,
    var isExpand: Boolean,
)
