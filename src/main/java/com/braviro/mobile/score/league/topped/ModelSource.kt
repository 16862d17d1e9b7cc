/*
 * Item view model contract that exposes a title-description model as observable LiveData.
 */
package com.braviro.mobile.score.league.topped

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.base.TitleDescItem as TitleModel

interface ModelSource : ItemViewModel {
    fun observeModel(): LiveData<TitleModel>
}
