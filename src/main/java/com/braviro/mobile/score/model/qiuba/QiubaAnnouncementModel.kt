/*
 * Wraps one Announcement message as a recycler row bound to the announcement list item layout.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.protobuf.qiuba.AnnouncementList

data class QiubaAnnouncementModel(val detail: AnnouncementList.Announcement) : BaseRecyclerItem(R.layout.list_item_announcement)
