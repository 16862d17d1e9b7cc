/*
 * Contract for a view model showing an empty state, whose title and description are published as
 * LiveData.
 */
package com.braviro.mobile.score.chooseimage

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.model.base.BaseModelInfoImpl as TitleDesc

interface EmptyStateContract : IViewModel {
    fun getEmptyInfo(): LiveData<TitleDesc>

    fun showEmpty()
}
