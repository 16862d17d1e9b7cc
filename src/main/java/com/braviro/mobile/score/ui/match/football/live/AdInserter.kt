/*
 * Puts ads into a live list: ads load once, and each call to insertAds places them among the
 * list's LiveOddsGroup entries in order. Nothing is inserted if ads are disabled or none loaded.
 */
package com.braviro.mobile.score.ui.match.football.live

import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.other.AdItemInfo

class AdInserter {

    /**
     * 广告的 itemType 统一设为 [ItemType.ExtraItemType]
     */
    private val adList by lazy {
        AdItemInfo.loadAds(19).onEach {
            it.itemType = ItemType.ExtraItemType.value
        }
    }

    fun insertAds(dataList: ArrayList<ListItem>) {
        if (!AdItemInfo.isAdEnabled() || adList.isEmpty()) {
            return
        }
        //  把所有 ItemGroup 取出来，用于与广告一一对应
        val itemGroups = ArrayList<LiveOddsGroup>()
        for (obj in dataList) {
            if (obj is LiveOddsGroup) {
                itemGroups.add(obj)
            }
        }
        // Ad i goes just before the i-th group found in the list, and ads beyond the group count
        // are appended. With groups G0, G1 and ads A0, A1, A2 the result is A0 G0 … A1 G1 … A2.
        // indexOf is looked up after earlier inserts, so shifted positions are still correct.
        adList.forEachIndexed { index, ad ->
            if (index < itemGroups.size) {
                itemGroups.getOrNull(index)?.let { group ->
                    //  插入到对应分组之前
                    val groupIndex = dataList.indexOf(group)
                    dataList.add(groupIndex, ad)
                }
            } else {
                //  追加到最后
                dataList.add(ad)
            }
        }
    }
}
