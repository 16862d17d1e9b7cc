/*
 * Holds a theme's detail row with the viewer's follow state, moderation flags and a praise list
 * that callers update in place.
 */
package com.braviro.mobile.score.model.qiuba

import com.google.protobuf.StringValue
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.protobuf.qiuba.Author
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo

class ThemeDetailItem(
    val detail: ThemeDetailInfo,
    var follow: Boolean,
    val praiseList: ArrayList<Author>,
    var praiseCount: Int,
    var isSetTop: Boolean,
    var isHighLight: Boolean,
    var isCloseComment: Boolean
) : BaseRecyclerItem(SortType.SortTypeOne.value) {

    fun addPraise(userId: Int, avatar: String) {
        // Each userId is added only once, so a repeat call changes neither list nor count; the new
        // entry carries only id and avatar.
        if (praiseList.none { it.userId == userId }) {
            praiseList.add(
                Author.newBuilder().setUserId(userId).setHeaderPic(StringValue.newBuilder().setValue(avatar)).build()
            )
            praiseCount++
        }
    }
}
