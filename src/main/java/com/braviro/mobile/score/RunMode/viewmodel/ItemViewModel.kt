/*
 * Wraps one TitledItem as a row view model that exposes the item and opens the item's detail
 * route.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.braviro.mobile.score.rrod.Route

open class ItemViewModel(
        val itemModel: TitledItem,
        val route: Navigator) : SubItemViewModel {

    // A new LiveData holding the item is made on every access
    override val liveItem: LiveData<TitledItem>
        get() {
            val liveData = MutableLiveData<TitledItem>()
            liveData.value = itemModel
            return liveData
        }

    /**
     * Despite its name, refresh reloads nothing and only navigates to Route.ItemDetail with the
     * item id.
     */
    override fun refresh() {
        route.navigate(Route.ItemDetail(itemModel.id))
    }
}
