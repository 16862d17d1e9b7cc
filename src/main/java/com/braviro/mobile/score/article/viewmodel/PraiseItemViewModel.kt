/*
 * Declares one praised-list row that exposes its PraisedItem as LiveData and reacts to a click on
 * the row.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.mine.PraisedItem

interface PraiseItemViewModel : BaseViewModel {
    fun itemData(): LiveData<PraisedItem>

    fun onItemClick()
}
