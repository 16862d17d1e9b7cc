/*
 * Adapter list item holding app links and a match status. The LinkList parser creates it only when
 * at least one link parsed.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class LinkList (val linkList: ArrayList<AppLinkInfo> = arrayListOf(),
                val matchStatus: Int) : ListItem {

    override fun getItemType(): Int {
        return ItemType.BannerItemType.value
    }
}
