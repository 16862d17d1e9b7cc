package com.braviro.mobile.score.qiuba.title

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.base.TitleDescItem

/**
 * A section title row of the forum search results.
 */
interface ModelSource : BaseViewModel {
    fun observeModel(): LiveData<TitleDescItem>
}

/**
 * Holds one title; each call hands out a LiveData already holding it.
 */
class ModelSourceImpl(private val model: TitleDescItem) : ModelSource {
    override fun observeModel(): LiveData<TitleDescItem> = MutableLiveData(model)
}
