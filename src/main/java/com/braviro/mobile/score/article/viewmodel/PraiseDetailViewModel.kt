/*
 * Declares a praise detail row that exposes its GroupBarItem as LiveData, supports refresh and
 * handles a detail click.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.mine.GroupBarItem

interface PraiseDetailViewModel : BaseViewModel {
    fun itemData(): LiveData<GroupBarItem>

    fun refresh()

    fun onDetailClick()
}
